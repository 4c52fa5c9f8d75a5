/*
 * Builds the embedded web page binding by finding the toolbar and web container under the root by
 * id. It passes them, with zero local fields, to WebEmbedBinding. No variables or observed fields
 * are declared, so each hook refuses or does nothing; invalidateAll still asks for a rebind, which
 * then runs an empty executeBindings.
 */
package app.ui.module.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.pipe.common.web.databinding.WebEmbedBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The embedded web page's binding (layout pi__layout_web_embed) that the pipe module's mapper makes. */
public class AdPlaceholder extends WebEmbedBinding {

    public AdPlaceholder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.toolbar), root.findViewById(R.id.webContainer));
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
