package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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
}
