/*
 * Abstract data-binding base for a container layout that nests a GuildPanelBaseBinding for an
 * included panel; the constructor keeps that nested binding in a public final field.
 */
package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class PanelContainerBinding extends ViewDataBinding {

    public static final int defaultId = 0;
    public final GuildPanelBaseBinding panelBinding;

    public PanelContainerBinding(
            Object o, View root, int index, GuildPanelBaseBinding panelBinding, AutoInsetView overlayDismiss) {
        super(o, root, index);
        this.panelBinding = panelBinding;
    }
}
