/*
 * Holds the views of a wallpaper setting layout as public final fields that a subclass fills once
 * through the constructor: two texts, an image, a SpinKitView loading indicator, and cancel and OK
 * buttons. The class keeps no other state and binds no variables, so callers change visibility,
 * text and listeners on these fields themselves.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.github.ybq.android.spinkit.SpinKitView;

/** Views of the layout that WallpaperSettingBinding binds. */
public abstract class WallpaperSettingBase extends ViewDataBinding {

    public final TextView wallpaperAdOkText1;
    public final TextView wallpaperAdOkText2;
    public final Button wallpaperSettingCancel;
    public final ImageView wallpaperSettingImg;
    public final SpinKitView wallpaperSettingLoading;
    public final Button wallpaperSettingOk;

    public WallpaperSettingBase(Object bindingComponent, View root, int localFieldCount,
            TextView wallpaperAdOkText1, TextView wallpaperAdOkText2,
            Button wallpaperSettingCancel, ImageView wallpaperSettingImg,
            SpinKitView wallpaperSettingLoading, Button wallpaperSettingOk) {
        super(bindingComponent, root, localFieldCount);
        this.wallpaperAdOkText1 = wallpaperAdOkText1;
        this.wallpaperAdOkText2 = wallpaperAdOkText2;
        this.wallpaperSettingCancel = wallpaperSettingCancel;
        this.wallpaperSettingImg = wallpaperSettingImg;
        this.wallpaperSettingLoading = wallpaperSettingLoading;
        this.wallpaperSettingOk = wallpaperSettingOk;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id gets false: nothing is stored and no view changes.
        return false;
    }
}
