/*
 * Casts five views out of the scene prompt layout: slot 0 is the root FrameLayout, and slots 1 to
 * 4 come from the ids in sViewsWithIds. The public constructor maps the root once with
 * mapBindings, and the private one reads the resulting array. PlainBinding supplies the remaining
 * binding behaviour, and inflate goes through inflateInternal with no component.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.PlainBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * Binding of the scene prompt page (layout ui_fragment_scenes_pre): the scene's icon, title and
 * subtitle and its button, in a root FrameLayout that the pointing finger is added to.
 */
public class FragmentScenesPreBinding extends PlainBinding {

    /**
     * The numbers are slot indexes, not counts. For example, R.id.dismissing lands in bindings[4],
     * which becomes the dismissing field. All slots must stay below 5, the size passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_position, 1);
        sViewsWithIds.put(R.id.draw_position, 2);
        sViewsWithIds.put(R.id.draw_item, 3);
        sViewsWithIds.put(R.id.dismissing, 4);
    }

    public final FrameLayout commentListener;
    public final ImageView itemPosition;
    public final TextView drawPosition;
    public final TextView drawItem;
    public final TextView dismissing;

    public FragmentScenesPreBinding(DataBindingComponent bindingComponent, View root) {
        // 5 sizes the array: the root at 0 plus the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentScenesPreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.commentListener = (FrameLayout) bindings[0];
        this.itemPosition = (ImageView) bindings[1];
        this.drawPosition = (TextView) bindings[2];
        this.drawItem = (TextView) bindings[3];
        this.dismissing = (TextView) bindings[4];
        // The root's tag is cleared only after mapBindings has run, since the mapping reads view
        // tags.
        this.commentListener.setTag(null);
    }

    public static FragmentScenesPreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding comes from the library's mapper for this layout id and is typed as this
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_fragment_scenes_pre, root, attachToRoot, null);
    }
}
