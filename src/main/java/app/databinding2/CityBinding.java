/*
 * Holds the views of a city row with its weather icon and temperature, passed in by a subclass,
 * and exposes the row's root layout. No variables are bound.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of the city item layout that CityItemBinding binds. */
public abstract class CityBinding extends ViewDataBinding {

    public final TextView cityName;
    public final ImageView cityNameLocating;
    public final ConstraintLayout rootLayout;
    public final TextView temperature;
    public final ImageView weatherIcon;

    /**
     * cityName and temperature are both TextViews, so a swapped argument compiles and shows each
     * text in the other view.
     */
    protected CityBinding(Object bindingComponent, View root, int localFieldCount, TextView cityName, ImageView cityNameLocating, ConstraintLayout rootLayout, TextView temperature, ImageView weatherIcon) {
        super(bindingComponent, root, localFieldCount);
        this.cityName = cityName;
        this.cityNameLocating = cityNameLocating;
        this.rootLayout = rootLayout;
        this.temperature = temperature;
        this.weatherIcon = weatherIcon;
    }

    /** The item's root layout. */
    public ConstraintLayout getRootView() {
        // Returns the layout that was passed in, which need not be the root given to
        // ViewDataBinding.
        return rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
