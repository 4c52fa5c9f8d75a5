/*
 * Abstract binding for a detail screen that keeps four views handed in by a concrete subclass: a
 * list, an icon, an action button and a title. The inset view and the constraint layout passed to
 * the constructor are not stored, and setVariable reports every variable id as not handled.
 */
package app.menu.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class DetailLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView iconView;
    public final Button actionButton;
    public final TextView titleView;

    public DetailLayoutBinding(Object bindingComponent, View root, int localFieldCount, AutoInsetView autoInsetView, ImageView icon, Button button, TextView title, ConstraintLayout detailLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        iconView = icon;
        actionButton = button;
        titleView = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
