/*
 * Abstract base binding for the wallpaper preview screen that keeps its views as public final
 * fields. WallpaperPreviewBinding supplies them from its mapped slots.
 */
package app.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

public abstract class WallpaperPreviewBaseBinding extends ViewDataBinding {
  public static final int NONE;
  public final PreviewProgressBtn progressButton;
  public final AppCompatImageButton backButton;
  public final RecyclerView imageRecycleView;
  public final TextView titleView;
  public final ConstraintLayout rootLayout;
  public final ImageView infoImage;
  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together.
   */
  public final Group mlGroup;

  static {
    NONE = 0;
  }

  /**
   * Views arrive in a fixed order set by the subclass's casts. For example,
   * WallpaperPreviewBinding passes slot 5 as progressButton and slot 0 as rootLayout, so
   * reordering parameters needs a matching change there.
   */
  public WallpaperPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewProgressBtn progressButton, AppCompatImageButton backButton,
      RecyclerView imageRecycleView, TextView titleView, ConstraintLayout rootLayout,
      AppCompatImageView wallpaperImg1, AppCompatImageView wallpaperImg2, ImageView infoImage,
      AppCompatImageView wallpaperImgTime, Group mlGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.backButton = backButton;
    this.imageRecycleView = imageRecycleView;
    this.titleView = titleView;
    // WallpaperPreviewBinding clears this view's tag right after this constructor returns, so the
    // field must be set here.
    this.rootLayout = rootLayout;
    this.infoImage = infoImage;
    this.mlGroup = mlGroup;
  }
}
