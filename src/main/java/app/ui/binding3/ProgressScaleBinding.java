/*
 * Abstract data-binding base that holds final references to a TextScaleTextView, an image and a
 * progress bar. They are assigned once from the constructor arguments after ViewDataBinding is set
 * up with the component, root and field count.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ProgressScaleBinding extends ViewDataBinding {

    public final TextScaleTextView textView;
    public final ImageView imageView;
    public final ProgressBar progressBar;

    public ProgressScaleBinding(Object bindingComponent, View root, int localFieldCount,
                                TextScaleTextView findViewById, ImageView findViewById1,
                                ProgressBar findViewById2) {
        super(bindingComponent, root, localFieldCount);
        textView = findViewById;
        imageView = findViewById1;
        progressBar = findViewById2;
    }

}
