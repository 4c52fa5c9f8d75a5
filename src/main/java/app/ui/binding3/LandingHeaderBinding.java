/*
 * Binds a landing header made of a Lottie animation, a name text and a description text inside a
 * constraint layout. mapBindings places the views into four slots guided by viewIdMap, the private
 * constructor casts them into the base fields, and the binding methods only set, test and clear a
 * dirty flag, because the layout has no variables.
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

public class LandingHeaderBinding extends LottieLayoutBinding {
    
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public LandingHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the views collected once by mapBindings, indexed by binding slot.
    private LandingHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments run in slot order 3, 0, 1, 2: the description text first, then the root, the
        // animation and the name text.
        super(dataBindingComponent, view, 0,
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (LottieAnimationView) bindings[1],
                (TextView) bindings[2]
        );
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

    /**
     * Clearing the flag under the lock makes hasPendingBindings report false once the scheduled
     * pass has run.
     */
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
    }

    /**
     * Returns false for every id, so setting any variable on this binding reports it as unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
