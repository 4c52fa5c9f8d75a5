/*
 * Keeps the minimum and maximum text views of a forecast row as final fields of a ViewDataBinding,
 * taken from the minTextView and maxTextView arguments, and forwards the component, root and local
 * field count to the base class.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ForecastItemBinding extends ViewDataBinding {
	public final TextView minText;
	public final TextView maxText;
	public final static int defaultId = 0;
	public ForecastItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout barLayout, TextView timeText, TextView minTextView, TextView maxTextView, TextView dateText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.minText = minTextView;
		this.maxText = maxTextView;
	}
}
