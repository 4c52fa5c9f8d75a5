/*
 * Binds the article ad item layout onto BaseAdItemBinding, with no variables. mapBindings fills a
 * six-slot array with the root at 0 and five views from viewIdMap. The private constructor passes
 * those views to the base, tags the root with this binding and then invalidates it. A single dirty
 * flag, guarded by the instance lock, is the only state shared by invalidateAll, executeBindings
 * and hasPendingBindings.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.net.cache.feed.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class ArticleAdBinding extends BaseAdItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View id -> index in the mapped bindings array
    static {
        // Title takes slot 1 here, while image1 takes slot 2; the slot order differs from the card
        // bindings in this package.
        viewIdMap.put(ViewIds.title, 1);
        viewIdMap.put(ViewIds.image1, 2);
        viewIdMap.put(ViewIds.from, 3);
        viewIdMap.put(ViewIds.date, 4);
        viewIdMap.put(ViewIds.ad_close_iv, 5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ArticleAdBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus indices 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ArticleAdBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindingItems) {
        // Slot 5 becomes the close button, 4 the date, 3 the source, 2 the image frame and 1 the
        // title; a widget of another type in the layout throws ClassCastException at this cast.
        super(bindingComponent, root, 0, (ImageButton) viewBindingItems[5], (TextScaleTextView) viewBindingItems[4], (TextScaleTextView) viewBindingItems[3], (FrameLayout) viewBindingItems[2], (TextScaleTextView) viewBindingItems[1]);
        this.rootLayout = (ConstraintLayout) viewBindingItems[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings;
        // requestRebind runs outside it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
