package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Views of the waterfall ad card: its button text, close image, title, container and the card. */
public abstract class AdCardBase extends ViewDataBinding {

    public final TextView footer;
    public final ImageView closeView;
    public final TextView title;
    public final FrameLayout container;
    public final CardView clickView;

    public AdCardBase(Object bindingComponent, View root, int localFieldCount, TextView footer,
            ImageView closeView, TextView title, FrameLayout container, CardView clickView) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.closeView = closeView;
        this.title = title;
        this.container = container;
        this.clickView = clickView;
    }

    /** The card's layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
