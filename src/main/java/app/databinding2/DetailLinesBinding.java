/*
 * Exposes the views of a detail row layout as final fields of a ViewDataBinding: two LineView
 * instances, two icons, two dividers, a row container and seven text views. The constructor
 * forwards the component, root and local field count to ViewDataBinding. It then assigns each view
 * argument to its field in order, so the set of views is fixed once the binding is built.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dn.wc.base.ui.widget.LineView;

public abstract class DetailLinesBinding extends ViewDataBinding {
	public final LineView topLine;
	public final LineView bottomLine;
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final View divider;
	public final LinearLayoutCompat rowLayout;
	public final TextView labelText;
	public final TextView valueText;
	public final TextView unitText;
	public final TextView noteText;
	public final TextView hintText;
	public final TextView captionText;
	public final TextView footerText;
	public final View bottomDivider;
	/**
	 * Arguments are matched by position; the last one, named bottomSpace, is the view exposed as
	 * bottomDivider.
	 */
	public DetailLinesBinding(Object _bindingComponent, View _root, int _localFieldCount, LineView topLine, LineView bottomLine, ImageView leftIcon, ImageView rightIcon, View divider, LinearLayoutCompat rowLayout, TextView labelText, TextView valueText, TextView unitText, TextView noteText, TextView hintText, TextView captionText, TextView footerText, View bottomSpace) {
		super(_bindingComponent, _root, _localFieldCount);
		this.topLine = topLine;
		this.bottomLine = bottomLine;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.divider = divider;
		this.rowLayout = rowLayout;
		this.labelText = labelText;
		this.valueText = valueText;
		this.unitText = unitText;
		this.noteText = noteText;
		this.hintText = hintText;
		this.captionText = captionText;
		this.footerText = footerText;
		this.bottomDivider = bottomSpace;
	}
}
