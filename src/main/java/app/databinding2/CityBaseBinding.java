/*
 * Holds the views of a city item row, including its delete label and no-city icon, which a
 * subclass finds and passes in. It reports no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of the city item layout that CityItemBinding2 binds. */
public abstract class CityBaseBinding extends ViewDataBinding {

    public final TextView cityName;
    public final ImageView cityNameLocating;
    public final TextView deleteTv;
    public final ImageView noCityIcon;
    public final ConstraintLayout rootLayout;

    /**
     * cityName and deleteTv are both TextViews, so swapping them at a call site still compiles;
     * the parameter order is the only guard.
     */
    protected CityBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView cityName, ImageView cityNameLocating, TextView deleteTv, ImageView noCityIcon, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cityName = cityName;
        this.cityNameLocating = cityNameLocating;
        this.deleteTv = deleteTv;
        this.noCityIcon = noCityIcon;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
