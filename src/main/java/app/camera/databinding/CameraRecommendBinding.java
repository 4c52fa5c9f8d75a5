/*
 * Binds a recommendation layout that has no variables or expressions. Its constructor looks up the
 * views by id and hands them to the superclass. The dirty-flag methods only track whether the
 * first, empty binding pass has run.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.magic.main.Ids;

public class CameraRecommendBinding extends BaseCameraRecommendBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CameraRecommendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 10 slots: slot 0 is the root layout and slots 1 to 9 come from sViewIds,
        // so bindings[9] is the RecyclerView found by Ids.fenriZaList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private CameraRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not in slot order, so the ad count
        // view in slot 8 comes first. A mismatch would fail a cast or silently swap views of the
        // same type between fields.
        super(bindingComponent, root, 0, (ImageView) bindings[8]
                , (ImageView) bindings[2], (ImageView) bindings[1]
                , (TextView) bindings[3], (TextView) bindings[4]
                , (TextView) bindings[5], (TextView) bindings[6]
                , (TextView) bindings[7], (RecyclerView) bindings[9]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);;
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(Ids.camera_recommend_head_bg, 1);
        sViewIds.put(Ids.camera_recommend_close, 2);
        sViewIds.put(Ids.camera_recommend_text1_1, 3);
        sViewIds.put(Ids.camera_recommend_text1_2, 4);
        sViewIds.put(Ids.camera_recommend_text1_3, 5);
        sViewIds.put(Ids.camera_recommend_text2, 6);
        sViewIds.put(Ids.camera_recommend_text3, 7);
        sViewIds.put(Ids.camera_recommend_ad_count, 8);
        // This id constant is also mapped in FenriZaBinding. mapBindings only searches the
        // root it is given, so the two do not collide.
        sViewIds.put(Ids.fenriZaList, 9);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
