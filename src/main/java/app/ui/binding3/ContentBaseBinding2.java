/*
 * Abstract data-binding base that forwards component, root view and focus state to ViewDataBinding
 * and keeps two text views for subclasses and callers.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding2 extends ViewDataBinding{
    public ContentBaseBinding2(Object bindingComponent, View view, int focusState, android.widget.TextView primaryText, android.widget.LinearLayout stateContainer, android.widget.TextView secondaryText, android.widget.ImageView actionIcon) {
        super(bindingComponent, view, focusState);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Set once in the constructor and final, so these references stay fixed for the binding's
     * life.
     */
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;

}
