/*
 * Binds a screen made of a header area, a progress area with an included header, a watch-tip
 * include, a list and a restart TextScaleButton. Two included bindings are tracked: includeBinding
 * on local field 0 with dirty bit 0x1, and dismissing on local field 1 with bit 0x2, while bit 0x4
 * marks a full invalidation. The lifecycle owner, invalidation, pending checks and execution are
 * forwarded to both included bindings, so both must be non-null after construction.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleButton;

import app.lifecycle.callbacks.IncludeResourceIds;
import app.scenes.common.include.ContentIncludeBinding;
import app.ui.scenes.LayoutIds;
import app.res.anim.ViewIds;

@SuppressWarnings("unchecked")
public class ProgressListBinding extends ProgressListBaseBinding {

    public final LinearLayout headerLayout;
    public final LinearLayout progressLayout;
    public final LinearLayout restartLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the open_include_header include sits in the view at slot 1 and fills slot
        // 3, the watch-tip include sits in slot 2 and fills slot 4, and slots 5 to 10 come from
        // view ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"open_include_header"}, new int[]{3},
                new int[]{IncludeResourceIds.open_include_header});
        sIncludes.setIncludes(2, new String[]{"scenes_common_include_watch_tip"}, new int[]{4},
                new int[]{LayoutIds.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_header, 5);
        sViewsWithIds.put(ViewIds.loading_progress, 6);
        sViewsWithIds.put(ViewIds.tv_progress, 7);
        sViewsWithIds.put(ViewIds.tv_progress_status, 8);
        sViewsWithIds.put(ViewIds.rv_list, 9);
        sViewsWithIds.put(ViewIds.tv_restart, 10);
    }

    public ProgressListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 4 cast to AdCompletionCallback and slot 3 as the
        // ContentIncludeBinding, then ll_header, the progress image, the list, the two progress
        // texts and the restart button.
        super(bindingComponent, root, 2, (AdCompletionCallback) bindings[4]
                , (ContentIncludeBinding) bindings[3], (LinearLayout) bindings[5]
                , (ImageView) bindings[6], (RecyclerView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextScaleButton) bindings[10]);
        // Each included binding that is present is linked to this one so its rebind requests go
        // through this binding.
        if (this.dismissing != null) {
            setContainedBinding(this.dismissing);
        }
        if (this.includeBinding != null) {
            setContainedBinding(this.includeBinding);
        }
        // Slots 0 to 2 are not in sViewsWithIds, so mapBindings found them by their binding tags;
        // those tags are cleared once the views are captured.
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.progressLayout = (LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.restartLayout = (LinearLayout) bindings[2];
        this.restartLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
        dismissing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 sits above the two per-include bits; both included bindings are invalidated
            // before a single rebind is requested.
            dirtyFlags = 0x4L;
        }
        includeBinding.invalidateAll();
        dismissing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending work for this one.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        if (dismissing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeBinding((ContentIncludeBinding) object, fieldId);
            case 1:
                return onChangeDismissing((AdCompletionCallback) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flags are cleared without being read, then each included binding runs its own
        // pending bindings.
        executeBindingsOn(this.includeBinding);
        executeBindingsOn(this.dismissing);
    }

    private boolean onChangeIncludeBinding(ContentIncludeBinding IncludeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 here sets bit 0x2; for example, flags of 0x1 become 0x3.
     */
    private boolean onChangeDismissing(AdCompletionCallback Dismissing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
