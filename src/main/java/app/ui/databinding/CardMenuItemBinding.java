/*
 * Binds a card menu item layout that has no binding variables. The public constructor finds the
 * views by id through idMap. The private one hands them to FooterBinding, clears the root's tag
 * and stores this binding on the view. invalidateAll, executeBindings and hasPendingBindings share
 * dirtyFlags to track whether a rebind is still pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import androidx.databinding.DataBindingComponent;
import lib.databinding.tags.BindingTags;

public class CardMenuItemBinding extends FooterBinding  {
    /**
     * Maps each view id to its slot in the bindings array; ids use slots 1 to 4 and slot 0 is the
     * root, so mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray idMap=new SparseIntArray();
    /**
     * -1L sets every bit, so hasPendingBindings is already true when the object is created;
     * invalidateAll then sets it to 1 and executeBindings to 0.
     */
    public long dirtyFlags=-1L;
    public final CardView cardView;
    static {
        idMap.put(ResourceIds.cons_root,1);
        idMap.put(ResourceIds.menu_iv,2);
        idMap.put(ResourceIds.menu_name_tv,3);
        idMap.put(ResourceIds.menu_desc_tv,4);
    }
    public CardMenuItemBinding(DataBindingComponent component,
    View view){
        this(component,view,ViewDataBinding.mapBindings(component,view,5,null,idMap));
    }

    // bindings holds the layout's views, indexed as in idMap (0 is the root)
    private CardMenuItemBinding(DataBindingComponent component, View view, Object[] bindings){
        super(component,view,0,(ConstraintLayout)bindings[1],(TextView)bindings[4],(ImageView)bindings[2],(TextView)bindings[3]);
        cardView=(CardView)bindings[0];
        cardView.setTag(null);
        view.setTag(BindingTags.dataBinding,this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this){
            dirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        synchronized (this){
            dirtyFlags=0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags!=0L)return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
