package app.databinding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The text-size dialog's views (its seek bar, its button, and the labels of the small, middle
 * and large sizes) under the name that its layout's binding extends: they are PresenterView's.
 */
public abstract class SettingsBaseBinding extends PresenterView {

    protected SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton,
            LinearLayout contentLayout, LinearLayout loadingLayout, SeekBar seekBar, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount, actionButton, contentLayout, loadingLayout, seekBar, footerLayout);
    }

    // The layout binds no variables.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
