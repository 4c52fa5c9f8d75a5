/*
 * Forwards the QueueTextView attribute array and its indices from the app's R.
 */
package baselib.resource.values;

import net.pgdandroidix.mlctsfactor.R;

/** Attributes of the base library's views. */
public final class ResStyleable {
    /**
     * The attribute id array passed to obtainStyledAttributes when a QueueTextView's XML
     * attributes are read.
     */
    public static final int[] QueueTextView = R.styleable.QueueTextView;
    /**
     * These are indices into the TypedArray that this array yields, not attribute ids. The first,
     * second and end parts each have text, colour, size and style.
     */
    public static final int QueueTextView_first_text = R.styleable.QueueTextView_first_text;
    public static final int QueueTextView_first_textColor = R.styleable.QueueTextView_first_textColor;
    public static final int QueueTextView_first_textSize = R.styleable.QueueTextView_first_textSize;
    public static final int QueueTextView_first_textStyle = R.styleable.QueueTextView_first_textStyle;
    public static final int QueueTextView_second_text = R.styleable.QueueTextView_second_text;
    public static final int QueueTextView_second_textColor = R.styleable.QueueTextView_second_textColor;
    public static final int QueueTextView_second_textSize = R.styleable.QueueTextView_second_textSize;
    public static final int QueueTextView_second_textStyle = R.styleable.QueueTextView_second_textStyle;
    /**
     * The end part's four indices, read the same way as those of the first and second parts.
     */
    public static final int QueueTextView_end_text = R.styleable.QueueTextView_end_text;
    public static final int QueueTextView_end_textColor = R.styleable.QueueTextView_end_textColor;
    public static final int QueueTextView_end_textSize = R.styleable.QueueTextView_end_textSize;
    public static final int QueueTextView_end_textStyle = R.styleable.QueueTextView_end_textStyle;
}
