/*
 * Base for a binding whose root is a LinearLayout holding a RecyclerView; only the root layout is
 * kept in a field.
 */
package app.classify.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public RecyclerBaseBinding(Object bindingComponent, View view, int fieldCount,
                             LinearLayout linearLayout, RecyclerView recyclerView) {
    super(bindingComponent, view, fieldCount);
    this.rootLayout = linearLayout;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Always returns false, so this binding accepts no layout variables.
    return false;
  }
}
