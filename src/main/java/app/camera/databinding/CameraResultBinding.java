/*
 * Binds the result panel layout: thirteen views are found by id and passed to the superclass. The
 * layout declares no variables, so its binding pass only resets the dirty flag. mDirtyFlags starts
 * with all bits set, and the constructor's invalidateAll replaces that with bit 1 and schedules
 * the pass.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.magic.main.Ids;

public class CameraResultBinding extends GuildPanelBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CameraResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 14 slots: slot 0 is the root layout and slots 1 to 13 follow sViewIds. No
        // include table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private CameraResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slot 13 (the ad frame) comes first
        // and slot 3 fourth. Changing the indexes in sViewIds without updating these would put
        // views in the wrong fields or fail a cast.
        super(bindingComponent, root, 0, (FrameLayout) bindings[13]
                , (AppCompatImageButton) bindings[2], (Group) bindings[12]
                , (TextView) bindings[3], (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[9], (AppCompatButton) bindings[7]
                , (AppCompatImageView) bindings[4], (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[11], (Group) bindings[8]
                , (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings matched on the root, leaving it free for other use.
        rootLayout.setTag(null);;
        // Stores this binding on the root under the data binding tag id, where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(Ids.cameraResultIv, 1);
        sViewIds.put(Ids.cameraResultBackIv, 2);
        sViewIds.put(Ids.cameraResultFunctionTv, 3);
        sViewIds.put(Ids.cameraResultRightIv, 4);
        sViewIds.put(Ids.cameraResultTipsTitle, 5);
        sViewIds.put(Ids.cameraResultTipsSubTitle, 6);
        sViewIds.put(Ids.cameraResultLookVideoBtn, 7);
        sViewIds.put(Ids.cameraResultTipsGroup, 8);
        sViewIds.put(Ids.cameraResultList, 9);
        sViewIds.put(Ids.cameraResultSaveBtn, 10);
        sViewIds.put(Ids.cameraResultShareBtn, 11);
        sViewIds.put(Ids.cameraResultBtnGroup, 12);
        sViewIds.put(Ids.cameraResultAd, 13);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // There are no observed fields (local count 0), so nothing here ever triggers a rebind.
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
