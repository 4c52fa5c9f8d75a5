/*
 * Holds typed, final references to the six views of a detail layout, handed in through the
 * constructor and kept for the binding's lifetime; the component, root and local field count pass
 * straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
	public final TextView titleText;
	public final ImageView iconView;
	public final LinearLayout listLayout;
	public final TextView dateText;
	public final TextView summaryText;
	public final TextView timeText;
	/**
	 * Views are taken by position, so callers must keep this argument order.
	 */
	public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView iconView, LinearLayout listLayout, TextView dateText, TextView summaryText, TextView timeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleView;
		this.iconView = iconView;
		this.listLayout = listLayout;
		this.dateText = dateText;
		this.timeText = timeText;
		this.summaryText = summaryText;
	}
}
