package app.classify.common.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The page header included by the clean pages (open_include_header): its root (background) and toolbar (drawItem, also toolbar). */
public class ContentIncludeBinding extends ViewDataBinding {

  public final Toolbar drawItem;
  public final Toolbar toolbar;
  public final View background;

  public ContentIncludeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.drawItem = findToolbar(root);
    this.toolbar = drawItem;
    this.background = root;
  }

  private static Toolbar findToolbar(View view) {
    if (view instanceof Toolbar) {
      return (Toolbar) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        Toolbar found = findToolbar(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
