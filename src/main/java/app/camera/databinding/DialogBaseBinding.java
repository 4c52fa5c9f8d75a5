/*
 * Abstract data-binding base whose constructor accepts a dialog layout's two buttons, image view
 * and two text views alongside the usual binding arguments.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public DialogBaseBinding(
            Object o,
            View root,
            int index,
            AppCompatButton firstButton,
            AppCompatButton secondButton,
            AppCompatImageView imageView,
            AppCompatTextView titleText,
            AppCompatTextView messageText) {
        // The third argument is the count of observable local fields that ViewDataBinding tracks
        // for this binding.
        super(o, root, index);
    }
}
