/*
 * Binds the news item layout with three images onto NewsItemBaseBinding, and binds no variables.
 * The public constructor has mapBindings fill a seven-slot array. The private one casts each slot
 * to its base-class view, clears the root layout's tag, registers itself on the root and calls
 * invalidateAll to request a rebind. executeBindings only zeroes dirtyFlags, so hasPendingBindings
 * reports true from construction until that first rebind runs.
 */
package app.news.databinding;

import android.view.View;

import app.news.widget.pin.R;
import androidx.databinding.DataBindingComponent;

public class NewsItemWithImagesBinding extends NewsItemBaseBinding {

    /**
     * The title goes to slot 1, the image row to slot 2, the three images to slots 3 to 5 and the
     * author to slot 6. The constructor's casts must stay matched to these numbers: a mismatch
     * fails with ClassCastException, or binds the wrong view when the types agree.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.item_title_tv, 1);
        viewIds.put(R.id.item_img_layout, 2);
        viewIds.put(R.id.item_img1_iv, 3);
        viewIds.put(R.id.item_img2_iv, 4);
        viewIds.put(R.id.item_img3_iv, 5);
        viewIds.put(R.id.item_author_tv, 6);
    }

    public long dirtyFlags = -1L;
    public NewsItemWithImagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, NewsItemWithImagesBinding.viewIds));
    }

    private NewsItemWithImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.fontscale.FontScaleTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.fontscale.FontScaleTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
