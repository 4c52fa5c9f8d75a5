package app.ui.binding2;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class VideoViewBinding extends ViewDataBinding {

    public final VideoView videoView;

    public VideoViewBinding(Object bindingComponent, View root, int localFieldCount,
            VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
    }
}
