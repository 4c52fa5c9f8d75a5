/*
 * Binds a junk scan layout with a Lottie animation, a result area showing size, unit and
 * description, an empty-state area and scan status and action texts, and has no binding variables.
 * The public constructor asks mapBindings for 11 slots: index 0 for the root and 1 to 10 from
 * idMap. The private one casts the slots and passes them to ScanResultBinding. It then tags the
 * root view with this binding and schedules the first rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.template.home.ResourceIds;
import androidx.databinding.DataBindingComponent;
import lib.databinding.tags.BindingTags;

public class JunkScanBinding2 extends ScanResultBinding  {
    public static final SparseIntArray idMap=new SparseIntArray();
    static {
        idMap.put(ResourceIds.lottie_view,1);
        idMap.put(ResourceIds.junk_scan_result_layout,2);

        idMap.put(ResourceIds.junk_size_tv,3);
        idMap.put(ResourceIds.junk_unit_tv,4);
        idMap.put(ResourceIds.junk_desc_tv,5);
        idMap.put(ResourceIds.empty_junk_view,6);

        idMap.put(ResourceIds.empty_icon,7);
        idMap.put(ResourceIds.empty_desc,8);
        idMap.put(ResourceIds.scan_status,9);
        idMap.put(ResourceIds.scan_action,10);
    }
    public long dirtyFlags=-1L;
    public JunkScanBinding2(DataBindingComponent component, View view){
        this(component,view,ViewDataBinding.mapBindings(component,view,11,null,idMap));
    }

    // bindings holds the layout's views, indexed as in idMap (0 is the root)
    private JunkScanBinding2(DataBindingComponent component, View view, Object[] bindings){
        // The arguments follow ScanResultBinding's parameter order, not idMap's: slots 8, 7, 6, 5,
        // 2, 3, 4, 1, then the root at 0, then 10 before 9, so scan_action comes before
        // scan_status.
        super(component,view,0,(TextView)bindings[8],(ImageView)bindings[7],(LinearLayout)bindings[6],(TextView)bindings[5],(RelativeLayout)bindings[2],(TextView)bindings[3],(TextView)bindings[4],(LottieAnimationView)bindings[1],(ConstraintLayout)bindings[0],(TextView) bindings[10],(TextView)bindings[9]);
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
        // With no variables declared, every id is rejected and nothing is stored.
        return false;
    }
}
