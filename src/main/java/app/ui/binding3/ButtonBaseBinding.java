/*
 * Abstract data-binding base that keeps four views of one layout, a button, two text views and an
 * image view, in public final fields that subclasses fill once through the constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding{
    /**
     * Hands component, root view and focus state to ViewDataBinding, then stores each view exactly
     * as passed, so a null argument leaves that field null.
     */
    public ButtonBaseBinding(Object bindingComponent, View view, int focusState, android.widget.Button actionButton, android.widget.TextView messageText, android.widget.ImageView iconView, android.widget.TextView labelText) {
        super(bindingComponent, view, focusState);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public final android.widget.Button actionButton;
    public final android.widget.TextView messageText;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelText;

}
