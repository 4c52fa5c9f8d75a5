package app.main.modules.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of news_activity_hot_input: the close area, the search button and the input box. The
 * subclass (app.news.databinding.GridView) looks them up and passes them in.
 */
public abstract class HotInputBinding extends ViewDataBinding {

    public final View dismissing;

    public final Button drawItem;

    public final EditText itemPosition;

    public HotInputBinding(Object bindingComponent, View root, int localFieldCount,
            View dismissing, Button drawItem, EditText itemPosition) {
        super(bindingComponent, root, localFieldCount);
        this.dismissing = dismissing;
        this.drawItem = drawItem;
        this.itemPosition = itemPosition;
    }
}
