/*
 * Abstract holder for the views of a detail row that shows a NamedEntry: a concrete subclass maps
 * the views from the layout and passes them in, and this class keeps four of them as public fields
 * along with the item currently bound. The frame layout argument is accepted but not stored.
 */
package app.menu.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.media.model.NamedEntry;

/**
 * Base class of Databinding components.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout descLayout;
    public final TextView contentView;
    public NamedEntry item;

    public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, FrameLayout iconLayout, TextView title, ConstraintLayout descLayout, TextView content) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        titleView = title;
        this.descLayout = descLayout;
        contentView = content;
    }

    public abstract void setItem(NamedEntry item);

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Values reach this binding only through setItem, so the generic setter reports every
        // variable id as not handled.
        return false;
    }
}
