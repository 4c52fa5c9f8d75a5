/*
 * Abstract binding that keeps two text views and a constraint container as public fields. The icon
 * image view is a constructor argument but is not stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding5 extends ViewDataBinding {
    
    public final TextView firstText;
    
    public final TextView secondText;
    
    public final ConstraintLayout container;
    
    /**
     * Subclasses must pass views in this exact order.
     */
    public ImageTextBinding5(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, ImageView icon, TextView secondText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
    }

}
