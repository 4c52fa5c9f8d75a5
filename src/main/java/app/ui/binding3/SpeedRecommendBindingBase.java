/*
 * Holds a text named recommond and the speed recycler view for a subclass that maps them; the
 * constructor stores both as given, and setVariable returns false for every id.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the layout that SpeedRecommendBinding binds. */
public abstract class SpeedRecommendBindingBase extends ViewDataBinding {

    public final TextView recommond;
    public final RecyclerView speedRecycler;

    public SpeedRecommendBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView recommond, RecyclerView speedRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.recommond = recommond;
        this.speedRecycler = speedRecycler;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
