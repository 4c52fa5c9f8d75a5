package app.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import support.binding.res.BindingTags;

/**
 * Binding of cleanup_item_app_manager_page_app_size, as the clean-up module's mapper names it: it looks up no views and binds no variables.
 */
public class AppListBinding2 extends BaseBinding {

    public AppListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
