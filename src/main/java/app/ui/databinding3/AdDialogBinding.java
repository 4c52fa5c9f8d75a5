/*
 * Binds the scene result layout. mapBindings walks the inflated tree into a four-slot array, and
 * the animation, title and second line are read from slots 1 to 3 by id. Slot 0 is not read. The
 * binding then registers itself on the root, and inflate creates it through the data binding
 * mapper. It declares no variables, so nothing is pending and executeBindings does nothing.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.pgdandroidix.mlctsfactor.R;

/** Binding of the scene result page: an animation, a title line and a second line. */
public class AdDialogBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1, 2 and 3 must match the casts in the private constructor: the animation, the
        // title line and the second line.
        sViewsWithIds.put(R.id.draw_item, 1);
        sViewsWithIds.put(R.id.item_position, 2);
        sViewsWithIds.put(R.id.dismissing, 3);
    }

    public final LottieAnimationView drawItem;
    public final TextView itemPosition;
    public final TextView dismissing;

    public AdDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size, with slot 0 kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        drawItem = (LottieAnimationView) bindings[1];
        itemPosition = (TextView) bindings[2];
        dismissing = (TextView) bindings[3];
        // Clears only the root's plain tag; the keyed tag set on the next line is stored
        // separately and is not affected.
        root.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil so the mapper chooses the class for scenes_fragment_result;
        // the result is assigned as this type, so the mapper must map that layout to this type or
        // a subclass.
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_result, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no variables can become dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
