/*
 * Binds a menu row with an icon, a name, a description, an arrow icon and a plain View with id
 * line, and has no binding variables. The views are gathered by id into six slots and passed to
 * RootLayoutBinding, starting with the root. The constructor then clears the root's tag and stores
 * this binding on the view. invalidateAll, executeBindings and hasPendingBindings then coordinate
 * through dirtyFlags under the object's lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import androidx.databinding.DataBindingComponent;
import lib.databinding.tags.BindingTags;

public class MenuArrowItemBinding extends RootLayoutBinding  {
    public static final SparseIntArray idMap=new SparseIntArray();
    static {
        idMap.put(ResourceIds.menu_item_iv,1);
        idMap.put(ResourceIds.menu_name_tv,2);
        idMap.put(ResourceIds.menu_desc_tv,3);
        idMap.put(ResourceIds.menu_arrow_icon,4);
        idMap.put(ResourceIds.line,5);
    }
    public long dirtyFlags=-1L;
    public MenuArrowItemBinding(DataBindingComponent component,
    View view){
        this(component,view,ViewDataBinding.mapBindings(component,view,6,null,idMap));
    }

    // bindings holds the layout's views, indexed as in idMap (0 is the root)
    private MenuArrowItemBinding(DataBindingComponent component, View view, Object[] bindings){
        // The line entry is cast only to View, so any view type with that id is accepted; each
        // other slot must match its cast, or a ClassCastException is thrown.
        super(component,view,0,(ConstraintLayout)bindings[0],(View)bindings[5],(ImageView)bindings[4],(TextView)bindings[3],(ImageView)bindings[1],(TextView)bindings[2]);
        rootLayout.setTag(null);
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
