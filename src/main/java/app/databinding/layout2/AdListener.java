package app.databinding.layout2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.photo.picture.PictureActivity;

/**
 * Base of the picture page's binding: its background, back and action buttons, the photo and its
 * title, and the click listener that the page hands in.
 */
public abstract class AdListener extends ViewDataBinding {
    public final View background;
    public final AppCompatImageButton dismissing;
    public final ImageButton drawItem;
    public final PhotoView photoView;
    public final TextView drawPosition;
    public PictureActivity.ClickListener commentListener;

    public AdListener(Object bindingComponent, View root, int localFieldCount, View background,
            AppCompatImageButton dismissing, ImageButton drawItem, PhotoView photoView, TextView drawPosition) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.dismissing = dismissing;
        this.drawItem = drawItem;
        this.photoView = photoView;
        this.drawPosition = drawPosition;
    }

    public abstract void setPresenter(PictureActivity.ClickListener clickListener);

    /** The picture page's name for setPresenter. */
    public void setClickListener(PictureActivity.ClickListener clickListener) {
        setPresenter(clickListener);
    }
}
