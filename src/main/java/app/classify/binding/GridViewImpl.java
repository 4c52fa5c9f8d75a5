package app.classify.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A file-class row: its description, name and check mark. */
public abstract class GridViewImpl extends ViewDataBinding {

  public final TextView classifyDesc;
  public final TextView classifyName;
  public final ImageView iconCheck;

  public GridViewImpl(Object bindingComponent, View view, int fieldCount, TextView classifyDesc, TextView classifyName, ImageView iconCheck) {
    super(bindingComponent, view, fieldCount);
    this.classifyDesc = classifyDesc;
    this.classifyName = classifyName;
    this.iconCheck = iconCheck;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
