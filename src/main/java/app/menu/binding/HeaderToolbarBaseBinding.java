/*
 * Abstract binding for a header that keeps the linear layout passed in by a concrete subclass. The
 * toolbar argument is accepted but not stored, and setVariable reports every variable id as not
 * handled.
 */
package app.menu.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of Databinding components.
 */
public abstract class HeaderToolbarBaseBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;

    public HeaderToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout header, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = header;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
