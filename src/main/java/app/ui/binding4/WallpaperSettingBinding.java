/*
 * Connects a wallpaper setting layout with an image, a loading spinner, two texts and two buttons.
 * The id table numbers those six children from 1 to 6. The constructor casts each slot to its
 * widget type and passes them in the order the base expects, keeping slot 0 as the root. It then
 * tags the root with this binding and marks it dirty; executeBindings only clears that mark.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import app.camera.compress.ItemIds;
import bindingsupport.core.BindingComponent;
import bindingsupport.core.resources.BindingTags;

public class WallpaperSettingBinding extends WallpaperSettingBase {

    /**
     * The numbers here only decide array slots; the base's parameter order is set separately in
     * the constructor below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ItemIds.wallpaper_setting_img, 1);
        sViewsWithIds.put(ItemIds.wallpaper_setting_loading, 2);
        sViewsWithIds.put(ItemIds.wallpaper_ad_ok_text1, 3);
        sViewsWithIds.put(ItemIds.wallpaper_ad_ok_text2, 4);
        sViewsWithIds.put(ItemIds.wallpaper_setting_cancel, 5);
        sViewsWithIds.put(ItemIds.wallpaper_setting_ok, 6);
    }

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public WallpaperSettingBinding(BindingComponent bindingComponent, View root) {
        // Six ids plus the root give 7 slots, with slot 0 being the LinearLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WallpaperSettingBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed is 3, 4, 5, 1, 2, 6: the two texts, the cancel button, the image, the
        // spinner, then the ok button; both buttons share a type, so swapping slots 5 and 6 would
        // compile and run with the buttons exchanged.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (Button) bindings[5]
                , (ImageView) bindings[1]
                , (SpinKitView) bindings[2]
                , (Button) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Invoked last so that both fields and tags exist before a rebind is scheduled.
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
}
