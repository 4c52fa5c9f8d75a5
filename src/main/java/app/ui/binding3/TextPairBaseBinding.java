/*
 * Abstract data-binding base whose constructor forwards component, root view and focus state to
 * ViewDataBinding; it declares no fields of its own.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding{
    public TextPairBaseBinding(Object bindingComponent, View view, int focusState, android.widget.TextView primaryText, android.widget.TextView secondaryText) {super(bindingComponent, view, focusState);}

}
