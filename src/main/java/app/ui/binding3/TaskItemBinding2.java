/*
 * Binds a task row whose LinearLayout root holds an icon, a title, a delay-time text, a status
 * text and a ProgressBar. mapBindings fills six slots: the root at 0 and the five ids at 1 to 5.
 * The private constructor casts them to the base class's types, two of them TextScaleTextView, and
 * passes them in the base class's parameter order. The root stays in this class's field, loses its
 * tag, receives this binding as a keyed tag and is marked dirty; executeBindings only clears that
 * mark.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.tags.BindingTagKeys;
import androidx.databinding.DataBindingComponent;

public class TaskItemBinding2 extends ProgressTextBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(ViewIds.iv_icon, 1);
        viewIds.put(ViewIds.tv_title, 2);
        viewIds.put(ViewIds.tv_delay_time, 3);
        viewIds.put(ViewIds.tv_status, 4);
        viewIds.put(ViewIds.task_state_pb, 5);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    
    public TaskItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
        
    }
    
    private TaskItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed order differs from slot order: icon 1, progress bar 5, delay time 3, status 4,
        // title 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.tz.gg.kits.textscale.TextScaleTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.tz.gg.kits.textscale.TextScaleTextView) bindings[2]
            );
        
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
