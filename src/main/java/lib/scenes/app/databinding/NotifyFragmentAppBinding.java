/*
 * Binds layout notify_fragment_app. Its three mapped views supply the list and title bar to
 * TitleBarListBinding. It has no variables, so its binding methods do nothing and report no
 * changes.
 */
package lib.scenes.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

import app.ui.binding3.TitleBarListBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The notification cleaner's app list (layout notify_fragment_app): its title bar and list, which the first commit's
 * TitleBarListBinding keeps; no variables.
 */
public class NotifyFragmentAppBinding extends TitleBarListBinding {

    public NotifyFragmentAppBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 3 tagged views: index 1 is the title bar and index 2
        // the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private NotifyFragmentAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (NewTitleBar) bindings[1], null);
        ((View) bindings[0]).setTag(null);
        this.titleBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
    }

    public static NotifyFragmentAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which creates this binding for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.notify_fragment_app, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables or observed fields, nothing is ever pending to bind.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
