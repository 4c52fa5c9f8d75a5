package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView titleText
            , TextView descText
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
