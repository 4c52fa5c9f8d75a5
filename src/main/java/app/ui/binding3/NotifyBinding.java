/*
 * Binds a screen layout under a ConstraintLayout root that holds a title bar, a RecyclerView, a
 * Lottie animation view and several containers. mapBindings fills eleven slots: the root at 0 and
 * the ten ids at 1 to 10. The private constructor casts those slots to the widget types the base
 * class expects and passes them in its parameter order. It keeps the root in its own field, clears
 * the root's tag, attaches this binding and marks it dirty. No variables or fields are bound, so a
 * rebind only resets the flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.tags.BindingTagKeys;
import androidx.databinding.DataBindingComponent;

public class NotifyBinding extends ToolsListBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(ViewIds.notify_new_titleBar, 1);
        viewIds.put(ViewIds.notify_yse_Container, 2);
        viewIds.put(ViewIds.notifyContent, 3);
        viewIds.put(ViewIds.notify_select_container, 4);
        viewIds.put(ViewIds.notifyClickContainer, 5);
        viewIds.put(ViewIds.notify_select_icon, 6);
        viewIds.put(ViewIds.notifyCleanBt, 7);
        viewIds.put(ViewIds.notify_no_Container, 8);
        viewIds.put(ViewIds.notify_clean_Container, 9);
        viewIds.put(ViewIds.notify_clean_lottie, 10);
    }

    public final ConstraintLayout rootLayout2;

    public long dirtyFlags = -1;

    
    public NotifyBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is one root slot plus the ten mapped ids. Each index in viewIds must stay below this
        // count, since the count sizes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
        
    }
    
    private NotifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base class's, not slot order: the first view passed is slot 7, and
        // slot 1, the title bar, comes sixth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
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
