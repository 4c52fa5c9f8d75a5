/*
 * Binds a title bar layout: a LinearLayout root with two image views and a text view. The public
 * constructor maps four slots: the root at 0 and title_back, title_text and title_set at 1 to 3.
 * The private constructor passes all four to the base class, which holds the root as rootLayout.
 * Setup then clears that root's tag, stores this binding on it and marks it dirty; a rebind only
 * zeroes the flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.tags.BindingTagKeys;
import androidx.databinding.DataBindingComponent;

public class TitleBarBinding2 extends JumpItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(ViewIds.title_back, 1);
        viewIds.put(ViewIds.title_text, 2);
        viewIds.put(ViewIds.title_set, 3);
    }

    
    public long dirtyFlags = -1;

    
    public TitleBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
        
    }
    
    private TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is passed second, and the rootLayout use below depends on the base
        // class having stored it there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        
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
