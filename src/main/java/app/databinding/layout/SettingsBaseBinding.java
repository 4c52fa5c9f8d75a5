package app.databinding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

/**
 * The text-size dialog's views: its seek bar, its button, and the labels of the small, middle
 * and large sizes.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout contentLayout;
    public final LinearLayout loadingLayout;
    public final SeekBar seekBar;
    public final LinearLayout footerLayout;

    protected SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton,
            LinearLayout contentLayout, LinearLayout loadingLayout, SeekBar seekBar, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.seekBar = seekBar;
        this.footerLayout = footerLayout;
    }

    // The layout binds no variables.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
