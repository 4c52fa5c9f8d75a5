/*
 * Holds the scene-name text of a layout that declares no variables, so setVariable rejects every
 * id by returning false.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the landing's single recommended scene: its name.
 */
public abstract class ItemContainerBindingBase extends ViewDataBinding {

    public final TextView tvSceneName;

    /**
     * The int is the local field count, passed on to ViewDataBinding unchanged.
     */
    public ItemContainerBindingBase(Object obj, View view, int i, TextView tvSceneName) {
        super(obj, view, i);
        this.tvSceneName = tvSceneName;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
