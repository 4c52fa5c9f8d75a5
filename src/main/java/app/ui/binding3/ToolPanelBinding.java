package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base for a tool panel layout: it exposes a title, a LinearLayout, two image
 * buttons, a RecyclerView and two seek-bar label text views as public final fields. A subclass
 * resolves the views from its layout and passes them in the constructor's order. The constructor
 * sets up ViewDataBinding first and then assigns each exposed field once.
 */
abstract public class ToolPanelBinding extends ViewDataBinding {

    public final androidx
            .appcompat.widget.AppCompatTextView titleTv;
    public final android.widget.LinearLayout converterLayout;
    public final androidx
            .appcompat.widget.AppCompatImageButton closeIv;
    public final androidx
            .appcompat.widget.AppCompatImageButton moreIv;
    public final androidx.recyclerview.widget.RecyclerView toolRv;
    /**
     * tvSeekbarMax and tvSeekbarMin are both AppCompatTextView, so only the field name tells the
     * two labels apart.
     */
    public final androidx
            .appcompat.widget.AppCompatTextView tvSeekbarMax;
    public final androidx
            .appcompat.widget.AppCompatTextView tvSeekbarMin;

    /**
     * Arguments are positional and several share a type, such as the two buttons and the two image
     * buttons, so a wrong order compiles yet wires the wrong view.
     */
    public ToolPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatButton alphaBt
            , androidx.appcompat.widget.AppCompatButton noneBt
            , androidx.appcompat.widget.AppCompatTextView titleTv
            , android.widget.LinearLayout converterLayout
            , androidx.appcompat.widget.AppCompatImageButton closeIv
            , androidx.appcompat.widget.AppCompatImageButton moreIv
            , androidx.recyclerview.widget.RecyclerView toolRv
            , androidx.appcompat.widget.AppCompatSeekBar seekbar
            , androidx.appcompat.widget.AppCompatTextView tvSeekbarMax
            , androidx.appcompat.widget.AppCompatTextView tvSeekbarMin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.converterLayout = converterLayout;
        this.closeIv = closeIv;
        this.moreIv = moreIv;
        this.toolRv = toolRv;
        this.tvSeekbarMax = tvSeekbarMax;
        this.tvSeekbarMin = tvSeekbarMin;
    }
}
