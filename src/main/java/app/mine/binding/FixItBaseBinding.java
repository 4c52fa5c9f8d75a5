/*
 * Base binding that holds a button, an image and two text views as public final fields, each set
 * once in the constructor.
 */
package app.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FixItBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button fixitButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subTitleText;

    /**
     * The subtitle comes before the title in the argument list, so callers must pass them in that
     * order; FixItBinding passes slot 3 and then slot 2.
     */
    public FixItBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button fixitBtn
        , ImageView iconIv
        , TextView subTitleTv
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fixitButton = fixitBtn;
        this.iconView = iconIv;
        this.titleText = titleTv;
        this.subTitleText = subTitleTv;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
