/*
 * Holds a file-class row's three views and passes the same three views, in the same order, to the
 * TextPairBaseBinding constructor. It keeps its own references in fields of the same names, and
 * setVariable returns false for any variable id.
 */
package app.classify.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

/** A file-class row: its description, name and check mark, which JunkAdapter reads as a TextPairBaseBinding. */
public abstract class GridViewImpl extends TextPairBaseBinding {

  public final TextView classifyDesc;
  public final TextView classifyName;
  public final ImageView iconCheck;

  public GridViewImpl(Object bindingComponent, View view, int fieldCount, TextView classifyDesc, TextView classifyName, ImageView iconCheck) {
    super(bindingComponent, view, fieldCount, classifyDesc, classifyName, iconCheck);
    this.classifyDesc = classifyDesc;
    this.classifyName = classifyName;
    this.iconCheck = iconCheck;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
