/*
 * Gathers the background-changing page's views as final fields that a subclass's constructor sets
 * once, including three nested bindings for included sections. Handlers reach the views either
 * through the fields or through getters, and several getters return the same few layouts, so one
 * view can be read under more than one name.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class ChangeBackgroundBaseBinding extends ViewDataBinding {

    public final AutoInsetView autoInsetView;
    public final AppCompatImageButton btnBack;
    /**
     * drawItem, itemPosition and drawPosition are bindings rather than views, so their own views
     * are one level down. For example, getContentBinding returns drawItem, whose tabLayout and
     * recyclerView are reached from there.
     */
    public final EditImagePart1Binding drawItem;
    public final DialogButtonsBinding itemPosition;
    public final ButtonBarBinding drawPosition;
    public final AppCompatImageView imageBg;
    public final StickerView imageSticker;
    public final LinearLayout llEraseBgImg;
    public final LinearLayout llResetEraseBgImg;
    public final LinearLayout llSaveEraseBgImg;
    public final LinearLayout llStick;
    public final TextView title;

    /**
     * Twelve values arrive in field order. The four LinearLayout arguments sit next to each other,
     * so swapping any two compiles without error and also changes what every alias getter below
     * returns.
     */
    public ChangeBackgroundBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AutoInsetView autoInsetView,
            AppCompatImageButton btnBack,
            EditImagePart1Binding drawItem,
            DialogButtonsBinding itemPosition,
            ButtonBarBinding drawPosition,
            AppCompatImageView imageBg,
            StickerView imageSticker,
            LinearLayout llEraseBgImg,
            LinearLayout llResetEraseBgImg,
            LinearLayout llSaveEraseBgImg,
            LinearLayout llStick,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.autoInsetView = autoInsetView;
        this.btnBack = btnBack;
        this.drawItem = drawItem;
        this.itemPosition = itemPosition;
        this.drawPosition = drawPosition;
        this.imageBg = imageBg;
        this.imageSticker = imageSticker;
        this.llEraseBgImg = llEraseBgImg;
        this.llResetEraseBgImg = llResetEraseBgImg;
        this.llSaveEraseBgImg = llSaveEraseBgImg;
        this.llStick = llStick;
        this.title = title;
    }

    // The names that the page's handlers read these views under.
    public LinearLayout getGroupId() { return llEraseBgImg; }
    /**
     * getGroupId and getLeftPanel both return llEraseBgImg, so code using either name acts on the
     * same layout.
     */
    public LinearLayout getLeftPanel() { return llEraseBgImg; }
    public LinearLayout getToolsLayout() { return llResetEraseBgImg; }
    public LinearLayout getRightPanel() { return llResetEraseBgImg; }
    /**
     * getSavedLayout, getBottomPanel and getBottomLayout all lead to llSaveEraseBgImg.
     */
    public LinearLayout getSavedLayout() { return llSaveEraseBgImg; }
    public LinearLayout getBottomPanel() { return llSaveEraseBgImg; }
    public LinearLayout getBottomLayout() { return llSaveEraseBgImg; }
    public AppCompatImageView getCommentListener() { return imageBg; }
    public TextView getClosing() { return title; }
    public EditImagePart1Binding getContentBinding() { return drawItem; }
}
