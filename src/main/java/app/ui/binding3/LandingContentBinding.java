/*
 * Binds a landing screen with a Lottie header animation, name and description texts, a content
 * description and a content button. mapBindings fills six slots using viewIdMap, the private
 * constructor hands them to the base in the order it expects, and the dirty flag only records
 * whether a rebind is pending, because no variables are declared.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class LandingContentBinding extends TitleAnimBinding {
    
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public LandingContentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    // Receives the views collected once by mapBindings, indexed by binding slot.
    private LandingContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base takes the slots out of numeric order: 5 (the content button), 4 and 3, then the
        // root at 0, the animation at 1 and the name at 2. Slot 5 is cast to TextView, so the view
        // with id landing_content_btn must be a TextView or a subclass.
        super(dataBindingComponent, view, 0,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (LottieAnimationView) bindings[1],
                (TextView) bindings[2]
        );
        // -1 marks every bit dirty until invalidateAll below narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.landing_header_lottie, 1);
        viewIdMap.put(ViewIds.landing_header_name_tv, 2);
        viewIdMap.put(ViewIds.landing_header_desc_tv, 3);
        viewIdMap.put(ViewIds.landing_content_desc_tv, 4);
        viewIdMap.put(ViewIds.landing_content_btn, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
