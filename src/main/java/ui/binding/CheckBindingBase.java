/*
 * An abstract data binding for the console check layout that holds the switch, its container and
 * the list as final fields, so callers reach the views directly. The constructor receives views
 * that are already found, and `inflate` asks the data-binding library to build whatever binding it
 * keeps for that layout. The binding declares no variables of its own.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pgdandroidix.mlctsfactor.R;

/** The console page with a switch above its list: the views that RecvCheckboxBinding maps. */
public abstract class CheckBindingBase extends ViewDataBinding {

    public final CheckBox swClose;
    public final LinearLayout linearLayout;
    public final RecyclerView content;

    protected CheckBindingBase(Object bindingComponent, View root, int localFieldCount, CheckBox swClose,
            LinearLayout linearLayout, RecyclerView content) {
        // The superclass keeps the binding component, the root and the count of observable fields
        // that the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.swClose = swClose;
        this.linearLayout = linearLayout;
        this.content = content;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the data-binding caller that no variable with this id belongs to the
        // binding, so every `setVariable` call is refused.
        return false;
    }

    public static CheckBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_console_check, root, attachToRoot, null);
    }
}
