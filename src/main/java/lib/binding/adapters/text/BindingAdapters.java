package lib.binding.adapters.text;

import android.text.TextUtils;
import android.widget.TextView;

/** The text binding adapter of the bindings: sets a view's text when it changed. */
public final class BindingAdapters {

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
