/*
 * Keeps only the RecyclerView of a news list layout as a final field of a ViewDataBinding; the
 * component, root and local field count go straight to the base class.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NewsListBinding extends ViewDataBinding {
	public final RecyclerView listView;
	public NewsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, FrameLayout emptyLayout, TextView emptyTextView, ConstraintLayout nodataLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.listView = listView;
	}
}
