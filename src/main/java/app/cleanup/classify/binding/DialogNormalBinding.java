package app.cleanup.classify.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of cleanup_dialog_normal, as the clean module's mapper names it: it looks up no views and binds no variables. */
public class DialogNormalBinding extends PlainBinding {

  public DialogNormalBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
    view.setTag(null);
  }
}
