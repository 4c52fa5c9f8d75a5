/*
 * Abstract binding holder for a document list row: a subclass constructor passes in the row's five
 * child views, which are kept as public final fields. No layout variables are accepted, so
 * setVariable always reports that a variable id was not handled.
 */
package app.classify.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DocumentItemBinding extends ViewDataBinding {

	// views
	public final ImageView checkIcon;
	public final RelativeLayout checkIconLayout;
	public final ImageView documentIcon;
	public final TextView documentName;
	public final TextView documentSize;

	public DocumentItemBinding(Object bindingComponent, View root, int localFieldCount
			, ImageView checkIcon
			, RelativeLayout checkIconLayout
			, ImageView documentIcon
			, TextView documentName
			, TextView documentSize
	) {
		super(bindingComponent, root, localFieldCount);
		this.checkIcon = checkIcon;
		this.checkIconLayout = checkIconLayout;
		this.documentIcon = documentIcon;
		this.documentName = documentName;
		this.documentSize = documentSize;
	}

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returning false tells the binding framework the variable id is unknown, because this binding
    // takes no variables.
    return false;
  }
}
