/*
 * Maps the battery scene layout's views into six final fields. Slot 0 is the ConstraintLayout
 * root, and slots 1 to 5 are looked up through the ids in sViewsWithIds. Building runs in two
 * steps: the public constructor calls mapBindings once over the root, and the private one casts
 * each slot into its field. PlainBinding provides the remaining binding hooks, and inflate builds
 * the binding through the library's mapper with no component.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.PlainBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * Binding of the battery scene page (layout nf_fragment_scenes_batrry_pre): the scene's icon, text and
 * description, its confirm and dismiss buttons, in a root that the pointing finger is added to.
 */
public class ScenesBatterypreBinding extends PlainBinding {

    /**
     * The numbers are slot indexes. For example, R.id.confirm_button goes to bindings[4], which
     * the private constructor reads as confirmButton. Each slot must stay below 6, the array size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_position, 1);
        sViewsWithIds.put(R.id.draw_item, 2);
        sViewsWithIds.put(R.id.description_view, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.dismiss_button, 5);
    }

    public final ConstraintLayout constraintLayout;
    public final ImageView itemPosition;
    public final TextView drawItem;
    public final TextView descriptionView;
    public final TextView confirmButton;
    public final TextView dismissButton;

    public ScenesBatterypreBinding(DataBindingComponent bindingComponent, View root) {
        // 6 sizes the array: index 0 for the root plus the five slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ScenesBatterypreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.itemPosition = (ImageView) bindings[1];
        this.drawItem = (TextView) bindings[2];
        this.descriptionView = (TextView) bindings[3];
        // Each cast must match the layout's view type. If the view with confirm_button were not a
        // TextView, this line would throw a ClassCastException.
        this.confirmButton = (TextView) bindings[4];
        this.dismissButton = (TextView) bindings[5];
        // The root's tag is cleared only once mapping is done, because mapBindings reads tags.
        this.constraintLayout.setTag(null);
    }

    public static ScenesBatterypreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding comes from the library's mapper for this layout id and is typed as this
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_batrry_pre, root, attachToRoot, null);
    }
}
