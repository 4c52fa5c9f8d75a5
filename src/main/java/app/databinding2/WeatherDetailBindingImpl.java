/*
 * Binds a city row by finding its views by id and passing them to WeatherDetailBinding's
 * constructor, with the root as the row's layout. No variables are bound.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout layout_city_item: a city row's name, weather icon and temperature; it binds no variables. */
public class WeatherDetailBindingImpl extends WeatherDetailBinding {

    public WeatherDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // tempTv and descTv are both TextViews, so their order must follow WeatherDetailBinding's
        // parameters. The root cast throws if the root is not a ConstraintLayout.
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.tempTv), (ConstraintLayout) root,
                (TextView) root.findViewById(R.id.descTv), (ImageView) root.findViewById(R.id.iconIv));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing is ever left to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
