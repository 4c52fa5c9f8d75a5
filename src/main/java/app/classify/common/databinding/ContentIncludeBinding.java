/*
 * Wraps the included page header's root view and finds its toolbar by a depth-first search when
 * constructed, exposing the result as both drawItem and toolbar. Its binding methods do no work:
 * they accept no variables or observed fields, and hasPendingBindings always reports nothing
 * pending.
 */
package app.classify.common.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

/**
 * The page header included by the clean pages (open_include_header), the header's binding under the name that their
 * bindings cast it to: its root (background) and toolbar (drawItem, also toolbar).
 */
public class ContentIncludeBinding extends app.scenes.common.include.ContentIncludeBinding {

  public final Toolbar drawItem;
  public final Toolbar toolbar;
  public final View background;

  public ContentIncludeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    this.drawItem = findToolbar(root);
    this.toolbar = drawItem;
    this.background = root;
  }

  /**
   * Returns the view itself if it is a Toolbar. Otherwise it searches the children in index order,
   * fully descending into each before the next, and returns the first match. It returns null if
   * there is none, so drawItem and toolbar may be null.
   */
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
