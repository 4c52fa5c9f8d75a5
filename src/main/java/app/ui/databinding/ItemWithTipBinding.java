/*
 * Binds a list item layout with an icon, a name and a tip text, and has no binding variables. The
 * views found through idMap go to IconTextBinding in the order icon, name, tip, and the root slot
 * is kept here as rootLayout. dirtyFlags records whether the scheduled rebind has run yet.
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

public class ItemWithTipBinding extends IconTextBinding  {

    public static final SparseIntArray idMap=new SparseIntArray();

    public long dirtyFlags=-1L;
    /**
     * The layout's root view, taken from bindings[0]; its tag is cleared in the constructor.
     */
    public final ConstraintLayout rootLayout;

    static {
        idMap.put(ResourceIds.item_iv,1);
        idMap.put(ResourceIds.item_name_tv,2);
        idMap.put(ResourceIds.item_tip,3);
    }

    public ItemWithTipBinding(DataBindingComponent component, View view){
        // Four slots: the root at 0 and the three ids in idMap at 1 to 3.
        this(component,view,ViewDataBinding.mapBindings(component,view,4,null,idMap));
    }

    // bindings holds the layout's views, indexed as in idMap (0 is the root)
    private ItemWithTipBinding(DataBindingComponent component, View view, Object[] bindings){
        super(component,view,0,(ImageView)bindings[1],(TextView)bindings[2],(TextView)bindings[3]);
        rootLayout=(ConstraintLayout)bindings[0];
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
        // No variable ids are accepted, so false tells the caller the variable was not set.
        return false;
    }
}
