/*
 * Binds a layout with a title TextView and a RecyclerView. The public constructor runs mapBindings
 * over the root once and hands the array to the private constructor, which casts slots 1 and 2
 * into the fields. Every binding hook is empty or returns false, so the binding never reports
 * pending work.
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
import androidx.recyclerview.widget.RecyclerView;

import net.pgdandroidix.mlctsfactor.R;

/** The pop-up task page (layout nf_fragment_scenes_task): its title and the list of its steps; no variables. */
public class CloseDialogBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not listed;
     * the constructor reads it as the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scenes_task_title, 1);
        sViewsWithIds.put(R.id.scenes_task_list, 2);
    }

    public final TextView itemPosition;
    public final RecyclerView drawItem;

    public CloseDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 3 sizes the array: slot 0 plus the two ids above. Any slot listed in sViewsWithIds must
        // stay below 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange can
        // just return false.
        super(bindingComponent, root, 0);
        this.itemPosition = (TextView) bindings[1];
        this.drawItem = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // setRootTag records this binding on the root so the library can find it again from that
        // view.
        setRootTag(root);
    }

    public static CloseDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the binding class through the app's mapper by layout id.
        // The result is typed as CloseDialogBinding, so the mapper must map
        // nf_fragment_scenes_task to this class.
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_task, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
