package app.classify.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A page that is a single list (the recommended tools under the chat-app clean). */
public abstract class SingleRecyclerBaseBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  /** The page's root, which is the list itself. */
  public final RecyclerView rootLayout;

  public SingleRecyclerBaseBinding(Object bindingComponent, View view, int fieldCount, RecyclerView recyclerView) {
    super(bindingComponent, view, fieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = recyclerView;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
