package app.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.mine.apps.ui.binding.GridView;

/**
 * Binding of cleanup_fragment_app_manager_main under the name that the clean-up module's mapper creates it by:
 * GridView maps that page's views (the ones AppManagerActivity looks up).
 */
public class MainPageBinding extends GridView {

    public MainPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
