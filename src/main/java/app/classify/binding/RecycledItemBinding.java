package app.classify.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import shared.databinding.BindingComponent;

/** The binding of cleanup_activity_media_clean under the name that com.vellafen.moduleclean's mapper gives it: GridView, which binds that layout. */
public class RecycledItemBinding extends GridView {

  public RecycledItemBinding(DataBindingComponent bindingComponent, View view) {
    super((BindingComponent) bindingComponent, view);
  }
}
