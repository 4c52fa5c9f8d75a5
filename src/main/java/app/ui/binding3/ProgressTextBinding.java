/*
 * Abstract base for bindings with an icon, a progress bar, a scalable title and subtitle, and an
 * action text. Each view given to the constructor is kept in a final field.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ProgressTextBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextScaleTextView titleView;
    public final TextScaleTextView subtitleView;

    public final TextView actionView;

    /**
     * The argument order differs from the field order: the action view comes before the subtitle,
     * so callers must pass icon, progress bar, title, action, subtitle.
     */
    public ProgressTextBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView iconView, ProgressBar progressBar, TextScaleTextView titleView, TextView actionView, TextScaleTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
    }
}
