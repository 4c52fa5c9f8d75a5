/*
 * Keeps seven views of one page as final fields for a subclass to fill, among them a back button,
 * a RecyclerView list and a FrameLayout slot. The constructor only stores what it is given;
 * nothing here reads or rebinds the views.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class FolderPickerBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton btnBack;
    public final FrameLayout changeBgPhotoAd;
    public final ImageView downImage;
    public final LinearLayout llFolder;
    public final RecyclerView photoList;
    public final RelativeLayout rlTopBar;
    public final TextView title;

    /**
     * Views arrive in field order and each is assigned without a check. A null or misplaced view
     * only shows up when code later uses that field.
     */
    public FolderPickerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton btnBack,
            FrameLayout changeBgPhotoAd,
            ImageView downImage,
            LinearLayout llFolder,
            RecyclerView photoList,
            RelativeLayout rlTopBar,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.changeBgPhotoAd = changeBgPhotoAd;
        this.downImage = downImage;
        this.llFolder = llFolder;
        this.photoList = photoList;
        this.rlTopBar = rlTopBar;
        this.title = title;
    }
}
