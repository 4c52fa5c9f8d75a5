/*
 * Binds a menu item layout whose CardView root holds a ConstraintLayout with an image and two text
 * views. The public constructor maps the tree into five slots: the root at 0 and the ids bg,
 * menu_iv, menu_name_tv and menu_tip_tv at 1 to 4. The private constructor passes slots 1 to 4 in
 * order to the base class and keeps the card itself. Setup ends by clearing the card's tag,
 * storing this binding on the root view and marking it dirty, after which a rebind only clears the
 * flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.tags.BindingTagKeys;
import androidx.databinding.DataBindingComponent;

public class MenuItemBinding2 extends ConstraintImageBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(ViewIds.bg, 1);
        viewIds.put(ViewIds.menu_iv, 2);
        viewIds.put(ViewIds.menu_name_tv, 3);
        viewIds.put(ViewIds.menu_tip_tv, 4);
    }

    public final CardView rootCard;

    public long dirtyFlags = -1;

    
    public MenuItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
        
    }
    
    private MenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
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
        // No observable fields are registered, so a change is never reported as needing a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    
}
