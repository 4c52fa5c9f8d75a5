package app.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The landing's news container (layout scenes_fragment_landing_content_news); it binds no views. */
public class ContainerBinding extends PlainBinding {

  public ContainerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    root.setTag(null);
  }
}
