/*
 * Binds cleanup_fragment_document_clean's five views by mapping each view id to a slot of a
 * six-slot array, with the root in slot 0, then passes the slots in order to TabPagerBaseBinding;
 * it binds no variables, so its rebind hooks do no work.
 */
package app.cleanup.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.classify.binding.TabPagerBaseBinding;
import net.pgdandroidix.mlctsfactor.R;

/** The binding of cleanup_fragment_document_clean: the tabs, their pager and the delete and share buttons. */
public class AdPlaceholder extends TabPagerBaseBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Each slot number must match the cast and argument position in the private constructor.
    viewIds.put(R.id.bottom_layout, 1);
    viewIds.put(R.id.delete, 2);
    viewIds.put(R.id.share, 3);
    viewIds.put(R.id.tab_layout, 4);
    viewIds.put(R.id.viewpager, 5);
  }

  public AdPlaceholder(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private AdPlaceholder(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TabLayout) bindings[4], (ViewPager) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Tagging the root with this binding lets data binding find it again for the same view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
