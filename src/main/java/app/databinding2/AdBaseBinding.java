/*
 * Holds the four views of the ad layout, handed in by the subclass that finds them, and reports no
 * variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout that AdItemBinding binds. */
public abstract class AdBaseBinding extends ViewDataBinding {

    public final ImageView adCloseIv;
    public final ImageView adIconIv;
    public final ImageView adLogoIv;
    public final TextView adTitleTv;

    /**
     * Stores the views as given with no null check, so a view missing from the layout stays null
     * here.
     */
    public AdBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView adCloseIv, ImageView adIconIv, ImageView adLogoIv, TextView adTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.adCloseIv = adCloseIv;
        this.adIconIv = adIconIv;
        this.adLogoIv = adLogoIv;
        this.adTitleTv = adTitleTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this variable id was not set.
        return false;
    }
}
