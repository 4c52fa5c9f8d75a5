package app.main.modules.news.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.main.modules.R;

/** Binding of news_activity_hot_input: the close area, the input box and the search button. */
public class HotInputBinding extends ViewDataBinding {

    public final View dismissing;

    public final EditText itemPosition;

    public final View drawItem;

    public HotInputBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        dismissing = root.findViewById(R.id.dismissing);
        itemPosition = root.findViewById(R.id.itemPosition);
        drawItem = root.findViewById(R.id.drawItem);
    }

    public static HotInputBinding bind(View root) {
        return new HotInputBinding(null, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
