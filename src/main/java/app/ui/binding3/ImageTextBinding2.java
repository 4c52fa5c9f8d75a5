/*
 * Abstract holder for two images and two text views passed in by a concrete subclass, plus a
 * mutable SyncRecord view model field. Subclasses must implement setViewModel, the entry point for
 * handing a record to the layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.model.SyncRecord;

public abstract class ImageTextBinding2 extends ViewDataBinding {

  public final ImageView imageFirst;
  public final ImageView imageSecond;
  public final TextView textFirst;
  public final TextView textSecond;
  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public SyncRecord viewModel;
  public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
  public abstract void setViewModel(SyncRecord viewModel);

}
