/*
 * Binds a layout whose ConstraintLayout root holds an image view and a name text view. The public
 * constructor fills a three-slot array from the view tree: the root at 0, the image at 1 and the
 * name at 2. The private constructor passes the image and text to the base class, keeps the root,
 * clears its tag, attaches this binding and schedules a rebind. With no variables, the rebind just
 * zeroes the dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.tags.BindingTagKeys;
import androidx.databinding.DataBindingComponent;

public class ItemDetailBinding extends ImageTextBinding3 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(ViewIds.detail_iv, 1);
        viewIds.put(ViewIds.name_tv, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    
    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
        
    }
    
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts throw ClassCastException if the layout puts a different view type at these
        // ids, and a slot whose id was not found stays null.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        
        this.rootLayout = (ConstraintLayout) bindings[0];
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
