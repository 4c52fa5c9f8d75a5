/*
 * Binds a junk header layout with a background frame, an image, a scan result area, an empty-state
 * area and scan status and action texts, and has no binding variables. The public constructor
 * gathers the twelve views with ids, plus the root, into a 13-slot array. The private one casts
 * each slot and passes them to ListPageBinding in that constructor's parameter order, which
 * differs from the idMap order. After that the class only tracks pending rebinds through
 * dirtyFlags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import androidx.databinding.DataBindingComponent;
import lib.databinding.tags.BindingTags;

public class JunkHeaderBinding2 extends ListPageBinding  {
    public static final SparseIntArray idMap=new SparseIntArray();
    static {
        idMap.put(ResourceIds.header_bg,1);
        idMap.put(ResourceIds.img_view,2);
        idMap.put(ResourceIds.junk_scan_result_layout,3);
        idMap.put(ResourceIds.junk_icon,4);
        idMap.put(ResourceIds.junk_size_tv,5);
        idMap.put(ResourceIds.junk_unit_tv,6);
        idMap.put(ResourceIds.junk_desc_tv,7);

        idMap.put(ResourceIds.empty_junk_view,8);
        idMap.put(ResourceIds.empty_icon,9);
        idMap.put(ResourceIds.empty_desc,10);
        idMap.put(ResourceIds.scan_status,11);
        idMap.put(ResourceIds.scan_action,12);
    }
    public long dirtyFlags=-1L;
    public JunkHeaderBinding2(DataBindingComponent component,
    View view){
        this(component,view,ViewDataBinding.mapBindings(component,view,13,null,idMap));
    }

    // bindings holds the layout's views, indexed as in idMap (0 is the root)
    private JunkHeaderBinding2(DataBindingComponent component, View view, Object[] bindings){

        // For example, the first three arguments are slots 10, 9 and 8 (empty_desc, empty_icon,
        // empty_junk_view), and the root from slot 0 comes eleventh; swapping two arguments of the
        // same type still compiles but wires the wrong view.
        super(component,view,0,(TextView)bindings[10],(ImageView)bindings[9],(LinearLayout)bindings[8],(FrameLayout)bindings[1],(ImageView)bindings[2],(TextView)bindings[7],(ImageView)bindings[4],(ConstraintLayout)bindings[3],(TextView)bindings[5],(TextView)bindings[6],(ConstraintLayout)bindings[0],(TextView)bindings[12],(TextView)bindings[11]);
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
            // Any nonzero value, including the initial -1L, counts as pending.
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
