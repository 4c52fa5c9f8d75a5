/*
 * Concrete binding for a security-check row: a ConstraintLayout root holding a title, a frame, an
 * icon, a progress bar and a dash line. The public constructor maps six slots, and only the dash
 * line is located by id. The private constructor clears the tags on the other bound views and
 * registers the binding on the root. With no variables, every full rebind produces the same fixed
 * state: an empty title, a wrong-mark drawable in the icon, and fixed visibilities.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.res.anim.SceneResources;
import app.res.anim.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SecurityCheckItemBinding extends FrameImageBinding {

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.item_security_check_dash_line, 5);
    }

    public SecurityCheckItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private SecurityCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[1], (ImageView) bindings[3], (FrameLayout) bindings[2]);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.frameLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit, which executeBindings tests through the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so requests that arrive during this pass
        // mark new work instead of being wiped by it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Once bound, the icon and the progress bar are hidden and the frame is shown.
        Drawable result = null;
        int progressVisibility = 0;
        // Starting from 0x2, every check passes and adds 0x40, 0x4, 0x100 and 0x400; the 0x400 bit
        // then sets progressVisibility to 8, which is View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((0x3L & dirtyFlags) != 0) {
                dirtyFlags |= 0x40L;
            }
            if ((0x3L & dirtyFlags) != 0) {
                dirtyFlags |= 0x4L;
            }
            if ((0x3L & dirtyFlags) != 0) {
                dirtyFlags |= 0x100L;
            }
            if ((0x3L & dirtyFlags) != 0) {
                dirtyFlags |= 0x400L;
            }
            // The drawable is loaded through the icon's own context, so theme attributes resolve
            // for that view.
            result = AppCompatResources.getDrawable(this.imageView.getContext(), SceneResources.scenes_icon_wrong_white);
            if ((dirtyFlags & 0x400L) != 0) {
                progressVisibility = 8;
            }
        }
        int imageVisibility = 0;
        // The icon follows the same pattern: 0x2 passes the mask, 0x10 is added, and
        // imageVisibility becomes 8.
        if ((0x3L & dirtyFlags) != 0) {
            if ((0x3L & dirtyFlags) != 0) {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                imageVisibility = 8;
            }
        }
        if ((0x3L & dirtyFlags) != 0) {
            // A null title makes the TextView show empty text.
            TextViewBindingAdapter.setText(this.titleText, null);
            this.imageView.setImageDrawable(result);
            this.imageView.setVisibility(imageVisibility);
            this.frameLayout.setVisibility(0);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
