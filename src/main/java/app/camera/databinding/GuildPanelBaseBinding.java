/*
 * Abstract data-binding base for a panel layout. The panel has a frame container, a close button,
 * two constraint groups, a title, an image, a list and three buttons. The constructor stores these
 * views in public final fields so that callers can use them directly.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuildPanelBaseBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final AppCompatImageButton closeButton;
    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so setting
     * it shows or hides a set of views at once.
     */
    public final Group contentGroup;
    public final TextView titleText;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    /**
     * Second Group, whose visibility can be set independently of contentGroup.
     */
    public final Group secondaryGroup;

    public GuildPanelBaseBinding(
            Object o,
            View root,
            int index,
            FrameLayout frameContainer,
            AppCompatImageButton closeButton,
            Group contentGroup,
            TextView titleText,
            AppCompatImageView imageView,
            RecyclerView recyclerView,
            AppCompatButton firstButton,
            AppCompatImageView iconView,
            AppCompatButton secondButton,
            AppCompatButton thirdButton,
            Group secondaryGroup,
            AppCompatTextView messageText,
            AppCompatTextView noteText) {
        // The index argument is the number of observable local fields that ViewDataBinding tracks.
        super(o, root, index);
        this.frameContainer = frameContainer;
        this.closeButton = closeButton;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.secondaryGroup = secondaryGroup;
    }
}
