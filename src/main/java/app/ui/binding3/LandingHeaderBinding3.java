/*
 * Binds a header layout with an image and two text views under a ConstraintLayout root.
 * mapBindings fills four slots: the root at 0 and the three ids at 1 to 3. The private constructor
 * hands all four to the base class, which keeps the root in its container field. The constructor
 * then clears the root's tag, attaches this binding and marks it dirty; later rebinds only reset
 * that flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.tags.BindingTagKeys;
import androidx.databinding.DataBindingComponent;

public class LandingHeaderBinding3 extends ImageTextBinding5 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(ViewIds.landing_header_image, 1);
        viewIds.put(ViewIds.landing_header_name_tv_clean, 2);
        viewIds.put(ViewIds.landing_header_desc_tv_clean, 3);
    }

    
    public long dirtyFlags = -1;

    
    public LandingHeaderBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
        
    }
    
    private LandingHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3 comes
        // first and the root comes last, so any change to the id map means checking each cast
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        
        this.container.setTag(null);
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
