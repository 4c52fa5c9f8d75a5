package app.cleanup.classify.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of cleanup_item_media_clean, as the clean module's mapper names it: it looks up no views and binds no variables. */
public class CleanStateHolder extends PlainBinding {

  public CleanStateHolder(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
    view.setTag(null);
  }
}
