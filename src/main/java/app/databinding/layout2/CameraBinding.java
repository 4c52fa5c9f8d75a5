/*
 * Holds typed references to the views of a camera layout for Android data binding. A concrete
 * subclass passes the inflated views into the constructor, which stores them in final fields so
 * callers can reach each widget without a lookup.
 */
package app.databinding.layout2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

public abstract class CameraBinding extends ViewDataBinding {
    public final SeekBar seekBar;
    public final AppCompatImageButton toolButton;
    public final ImageButton flashButton;
    public final ImageButton galleryButton;
    public final ImageButton closeButton;
    public final ImageButton captureButton;
    public final CameraMeasureFrameLayout cameraFrame;


    public final ImageButton switchButton;
    public final TextView hintText;

    /**
     * Views are matched by position, not by type. Several parameters are ImageButton, so a
     * subclass that passes them in another order still compiles but puts the wrong button in each
     * field. The first three arguments go unchanged to ViewDataBinding as component, root view and
     * observable field count.
     */
    public CameraBinding(Object obj, View view, int i, SeekBar view2, AppCompatImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, ImageView imageView, ImageButton imageButton5, CameraMeasureFrameLayout view3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageButton imageButton6, TextView textView) {
        super(obj, view, i);
        this.seekBar = view2;
        this.toolButton = imageButton;
        this.flashButton = imageButton2;
        this.galleryButton = imageButton3;
        this.closeButton = imageButton4;
        this.captureButton = imageButton5;
        this.cameraFrame = view3;
        this.switchButton = imageButton6;
        this.hintText = textView;
    }
}
