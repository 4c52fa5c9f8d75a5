/*
 * Abstract data-binding base for a feature-tips layout, extended by FeatureTipsBinding, which
 * supplies the background image, button and title text mapped from the inflated view tree.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FeatureTipsBaseBinding extends ViewDataBinding {

    public FeatureTipsBaseBinding(
            Object o,
            View root,
            int index,
            AppCompatImageView featureTipsBg,
            AppCompatButton featureTipsBtn,
            AppCompatTextView featureTipsTryTitle) {
        super(o, root, index);
    }
}
