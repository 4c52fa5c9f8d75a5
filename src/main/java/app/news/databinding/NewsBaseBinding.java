package app.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.main.modules.news.databinding.HotInputBinding;

/** The hot-word input's binding, under the name that its layout binding (GridView) extends. */
public abstract class NewsBaseBinding extends HotInputBinding {

    public NewsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            View dismissing, Button drawItem, EditText itemPosition) {
        super(bindingComponent, root, localFieldCount, dismissing, drawItem, itemPosition);
    }
}
