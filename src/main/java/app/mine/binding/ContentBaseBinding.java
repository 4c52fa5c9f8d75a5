/*
 * Base binding that keeps contentRecycler, titleText and tipText as public final fields for
 * subclasses and callers. The recyclerBg and topTip arguments are accepted by the constructor but
 * get no field.
 */
package app.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView contentRecycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;

    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView contentRecycler
        , View recyclerBg
        , TextView titleText
        , TextView tipText
        , TextView topTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecycler = contentRecycler;
        this.titleText = titleText;
        this.tipText = tipText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
