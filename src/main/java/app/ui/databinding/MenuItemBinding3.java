/*
 * Binds a menu item whose root is a RelativeLayout, with an icon and a name found by id;
 * executeBindings writes no values into the views. The public constructor collects three slots,
 * the root at 0 and the two ids from idMap. The private one passes them in slot order to
 * RelativeImageTextBinding, marks the root view with this binding and schedules a first rebind
 * tracked by dirtyFlags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import androidx.databinding.DataBindingComponent;
import lib.databinding.tags.BindingTags;

public class MenuItemBinding3 extends RelativeImageTextBinding  {
    public static final SparseIntArray idMap=new SparseIntArray();
    static {
        idMap.put(ResourceIds.menu_iv,1);
        idMap.put(ResourceIds.menu_name_tv,2);
    }
    public long dirtyFlags=-1L;
    public MenuItemBinding3(DataBindingComponent component, View view){
        this(component,view,ViewDataBinding.mapBindings(component,view,3,null,idMap));
    }

    // bindings holds the layout's views, indexed as in idMap (0 is the root)
    private MenuItemBinding3(DataBindingComponent component, View view, Object[] bindings){
        super(component,view,0,(RelativeLayout) bindings[0],(ImageView)bindings[1],(TextView)bindings[2]);
        rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding,this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this){
            dirtyFlags=1L;
        }
        // requestRebind runs after the lock is released, so the flag update and the scheduling are
        // not done under the same monitor.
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
}
