/*
 * Binds a preview layout with an image, a title and two buttons, and routes their clicks to a
 * PictureActivity.ClickListener. The private constructor passes the mapped views to the AdListener
 * superclass, which owns dismissing, drawItem and commentListener. It also creates two
 * ClickActionListener objects, with codes 1 and 2, that call back into this binding. In
 * dirtyFlags, bit 2 means the click listeners still need attaching and bit 1 means the presenter
 * changed.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.feature.media.photo.R;
import app.ui.click.ClickActionListener;
import app.photo.picture.PictureActivity;

public class PhotoPreviewBinding extends AdListener implements ClickActionListener.ClickHandler {

    /**
     * Ids fill slots 3, 4 and 5 of the array; slots 0 to 2 have no id entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    /**
     * Created once in the constructor and reused on every bind, so reattaching does not allocate.
     */
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener actionClickListener;

    public final ConstraintLayout rootLayout;
    static {
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.image_show, 4);
        viewIds.put(R.id.bg2, 5);
    }

    public PhotoPreviewBinding(androidx.databinding.DataBindingComponent mapBindings, View root) {
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 6, null, viewIds));
    }

    private PhotoPreviewBinding(androidx.databinding.DataBindingComponent mapBindings, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 is passed first as the background view,
        // then slots 1 and 2 as buttons, 4 as the PhotoView and 3 as the title.
        super(mapBindings, root, 0, (View) bindings[5], (AppCompatImageButton) bindings[1], (ImageButton) bindings[2], (PhotoView) bindings[4], (TextView) bindings[3]);
        this.dismissing.setTag(null);
        this.drawItem.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags.dataBinding, this);
        // These codes must match the branches in ClickActionListener.onClick: code 1 only finishes
        // the activity, while code 2 navigates and then finishes it.
        this.backClickListener = new ClickActionListener(this, 1);
        this.actionClickListener = new ClickActionListener(this, 2);
        invalidateAll();
    }


    @Override
    public void setPresenter(PictureActivity.ClickListener clickListener) {
        this.commentListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 2, dropping any pending bit 1, so the next executeBindings
            // reattaches both click listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change made during binding sets
            // fresh bits for the next pass. For example, flags of 3 give j = 3 and leave 0 behind,
            // and bit 2 of j triggers the attachment below.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 alone, set by setPresenter, skips this block.
        if ((j & 2) != 0) {
            this.dismissing.setOnClickListener(this.backClickListener);
            this.drawItem.setOnClickListener(this.actionClickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids; the presenter arrives only through setPresenter.
        return false;
    }
}
