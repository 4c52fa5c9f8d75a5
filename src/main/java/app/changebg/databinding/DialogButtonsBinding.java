/*
 * Holds a title view and the input and save picture buttons, handed in by a subclass constructor
 * after view mapping. The base class keeps the component, root and local field count.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final TextView titleView;

  public final Button inputPictureButton;

  public final Button savePictureButton;

  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, Button inputPictureButton, Button savePictureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.inputPictureButton = inputPictureButton;
    this.savePictureButton = savePictureButton;
  }
}
