package app.classify.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.classify.common.databinding.ContentIncludeBinding;
import net.pgdandroidix.mlctsfactor.R;

/** The binding of cleanup_activity_media_clean: the page container, the recycle-bin button and the included header. */
public class RecycledItemBinding extends DrawableRes {

  public RecycledItemBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0, view.findViewById(R.id.container), view.findViewById(R.id.dismissing),
        new ContentIncludeBinding(bindingComponent, view.findViewById(R.id.drawItem)));
    view.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
