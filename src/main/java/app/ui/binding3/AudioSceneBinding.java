/*
 * Binds the audio screen's layout. A static id table tells mapBindings which slot each view with
 * an id fills, the public constructor collects nine slots, and the private one casts them into the
 * parent's fields, keeps slot 0 as the root layout and tags the root with this binding. No
 * expressions are bound, so the dirty flag only tracks whether a rebind is pending: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package app.ui.binding3;

import android.view.View;

import app.res.anim.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.BindingIds;

public class AudioSceneBinding extends com.scenes.lib.databinding.AudioFragmentBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so entries
     * run from 1 to 8 and the array size passed to mapBindings is 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.audio_new_titleBar, 1);
        sViewsWithIds.put(ViewIds.audio_lottie, 2);
        sViewsWithIds.put(ViewIds.scenes_imageview8, 3);
        sViewsWithIds.put(ViewIds.currentVolume, 4);
        sViewsWithIds.put(ViewIds.scenes_textview2, 5);
        sViewsWithIds.put(ViewIds.max_voice_bt, 6);
        sViewsWithIds.put(ViewIds.scenes_linearlayout2, 7);
        sViewsWithIds.put(ViewIds.audioContainer, 8);
    }
    public final android.widget.LinearLayout rootLayout;

    public AudioSceneBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AudioSceneBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones once the super constructor
        // returned; this replaces it with 0x1, so one rebind is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
