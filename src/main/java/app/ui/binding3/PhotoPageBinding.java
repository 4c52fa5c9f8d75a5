/*
 * Binds a photo page layout: a TouchLayout root around a ConstraintLayout that holds a PhotoView
 * and an image view. The public constructor maps four slots: the root at 0 and root_layout, photo
 * and play_icon at 1 to 3. The private constructor passes the PhotoView, the image and the inner
 * layout to the base class while keeping the TouchLayout. It then clears the root's tag, attaches
 * this binding to the root and marks it dirty; rebinds only clear that mark.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.vellafen.gallery.widget.TouchLayout;

import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.tags.BindingTagKeys;
import androidx.databinding.DataBindingComponent;

public class PhotoPageBinding extends PhotoViewBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // The id named root_layout is the inner ConstraintLayout at slot 1, while the outer
        // TouchLayout takes slot 0.
        viewIds.put(ViewIds.root_layout, 1);
        viewIds.put(ViewIds.photo, 2);
        viewIds.put(ViewIds.play_icon, 3);
    }

    public final TouchLayout rootLayout;

    public long dirtyFlags = -1;

    
    public PhotoPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
        
    }
    
    private PhotoPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        
        this.rootLayout = (TouchLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
