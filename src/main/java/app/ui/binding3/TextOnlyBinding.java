/*
 * Abstract binding base exposing a title text view, with a static inflate that builds the binding
 * from the ui_open_notify layout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

abstract public class TextOnlyBinding extends ViewDataBinding {

    public final android.widget.TextView titleTv;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleTv
            , android.widget.ImageView showErrorIv
            , android.widget.TextView errorTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }
  public static final int defaultId = 0;

  // Inflates the open-notification page; OpenNotifyBinding binds it.
  public static TextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root, and root may supply its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ui_open_notify, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
