/*
 * Binds a header layout with a Lottie animation view, a scan result area and scan status and
 * action texts; executeBindings writes no values into the views. The public constructor collects
 * the views with mapBindings, and the private one passes them to ScanLayoutBinding in that
 * constructor's parameter order. It then clears the root tag, stores itself on the view and
 * schedules a first rebind, tracked in dirtyFlags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.template.home.ResourceIds;
import androidx.databinding.DataBindingComponent;
import lib.databinding.tags.BindingTags;

public class HeaderLottieBinding extends ScanLayoutBinding  {
    public static final SparseIntArray idMap=new SparseIntArray();
    static {
        idMap.put(ResourceIds.header_bg,1);
        idMap.put(ResourceIds.lottie_view,2);
        idMap.put(ResourceIds.junk_scan_result_layout,3);
        idMap.put(ResourceIds.junk_size_tv,4);
        idMap.put(ResourceIds.junk_unit_tv,5);
        idMap.put(ResourceIds.junk_desc_tv,6);
        idMap.put(ResourceIds.empty_junk_icon,7);
        idMap.put(ResourceIds.scan_action,8);
        idMap.put(ResourceIds.scan_status,9);
    }
    public long dirtyFlags=-1L;
    public HeaderLottieBinding(DataBindingComponent component, View view){
        // Ten slots are needed: index 0 for the root plus indices 1 to 9 from idMap, so the size
        // must stay greater than the largest index, 9.
        this(component,view,ViewDataBinding.mapBindings(component,view,10,null,idMap));
    }

    // bindings holds the layout's views, indexed as in idMap (0 is the root)
    private HeaderLottieBinding(DataBindingComponent component, View view, Object[] bindings){
        super(component,view,0,(ImageView)bindings[7],(ImageView)bindings[1],(TextView)bindings[6],(RelativeLayout)bindings[3],(TextView)bindings[4],(TextView)bindings[5],(LottieAnimationView)bindings[2],(TextView)bindings[8],(TextView)bindings[9],(ConstraintLayout)bindings[0]);
        rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding,this);
        // Sets dirtyFlags and requests a rebind, so executeBindings runs once after construction
        // and clears the flag.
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
}
