/*
 * Shows one SyncRecord as two icons and a label: archived picks the first image's check icon,
 * pinned picks the second image's arrow icon, and name fills the text. Construction maps the
 * layout into five view slots, passes four of them to ImageTextBinding2, marks the binding dirty
 * and requests a rebind. setViewModel stores the record and sets a dirty bit. executeBindings then
 * snapshots and clears the bits, reads the record and pushes drawables and text into the views.
 * Flag changes in these methods run inside synchronized(this), so a bind on one thread and a model
 * change on another do not lose bits.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.scenes.Drawables;
import app.res.anim.ViewIds;
import app.config.model.SyncRecord;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import support.binding.library.BindingIds;
import app.compat.resources.AppCompatResources;

public class CountdownDialogBinding extends ImageTextBinding2 {

    /**
     * Maps view ids to slots in the array that mapBindings returns; only item_size_tv needs an id
     * lookup, and it lands in slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.item_size_tv, 4);
    }

    /**
     * mapBindings walks the root into a five-element array, with slot 0 the root ConstraintLayout
     * and slots 1 to 4 the child views, and the private constructor unpacks it.
     */
    public CountdownDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CountdownDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since this binding watches no observables;
        // slots 3, 2, 1 and 4 are passed in that order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags the layout put on these views once mapBindings has found them;
        // rootLayout gets the same treatment below.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.textFirst.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under BindingIds.dataBinding, so code that holds
        // only the view can get the binding back.
        root.setTag(BindingIds.dataBinding, this);
        // The field initializer set mDirtyFlags to all ones after super returned; invalidateAll
        // replaces that with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside the 0x3 mask that executeBindings tests, so the first pass runs
            // even before any record is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the executeBindings call that clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this path never
        // marks the binding dirty.
        return false;
    }

    @Override
    public void setViewModel(SyncRecord ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings re-read pinned, archived and name from the
            // new record.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during the bind
        // sets fresh bits and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPinned = false;
        boolean viewModelArchived = false;
        android.graphics.drawable.Drawable imagePinnedImageSecondAndroidDrawableIdViewModelPinnedImageSecondAndroidIconArrowDownImageSecondAndroidIconArrowUp = null;
        SyncRecord viewModel = this.viewModel;
        int imageArchivedImageFirstAndroidDrawableIdViewModelArchivedImageFirstAndroidIconCheckSelImageFirstAndroidIconCheckNor = 0;
        java.lang.String viewModelName = null;

        // Either bit 0x1 or bit 0x2 leads here. Example: right after construction the flags are
        // 0x2 and 0x2 & 0x3 = 2, so the block runs; with no record set, pinned and archived stay
        // false and name stays null, which gives the arrow-down icon, the unchecked icon and empty
        // text.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null record keeps the false/null defaults above and does not throw.
            if (viewModel != null) {
                // read viewModel.pinned
                viewModelPinned = viewModel.pinned;
                // read viewModel.archived
                viewModelArchived = viewModel.archived;
                // read viewModel.name
                viewModelName = viewModel.name;
            }
            // Records the pinned branch in the local copy of the flags only: 0x20 when pinned,
            // 0x10 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelPinned) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Same for archived in the local copy: 0x8 when archived, 0x4 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelArchived) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.pinned ? @drawable/cleanup_icon_arrow_up : @drawable/cleanup_icon_arrow_down
            imagePinnedImageSecondAndroidDrawableIdViewModelPinnedImageSecondAndroidIconArrowDownImageSecondAndroidIconArrowUp = (viewModelPinned) ? AppCompatResources.getDrawable(imageSecond.getContext(), Drawables.cleanup_icon_arrow_up) : AppCompatResources.getDrawable(imageSecond.getContext(), Drawables.cleanup_icon_arrow_down);
            // read viewModel.archived ? @drawable/cleanup_icon_check_sel : @drawable/cleanup_icon_check_nor
            imageArchivedImageFirstAndroidDrawableIdViewModelArchivedImageFirstAndroidIconCheckSelImageFirstAndroidIconCheckNor = (viewModelArchived) ? Drawables.cleanup_icon_check_sel : Drawables.cleanup_icon_check_nor;
        }
        // imageSecond gets a Drawable already resolved above, while imageFirst's resource id is
        // resolved here through AppCompatResources; the name goes through TextViewBindingAdapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageFirst.setImageDrawable(AppCompatResources.getDrawable(this.imageFirst.getContext(), imageArchivedImageFirstAndroidDrawableIdViewModelArchivedImageFirstAndroidIconCheckSelImageFirstAndroidIconCheckNor));
            this.imageSecond.setImageDrawable(imagePinnedImageSecondAndroidDrawableIdViewModelPinnedImageSecondAndroidIconArrowDownImageSecondAndroidIconArrowUp);
            TextViewBindingAdapter.setText(this.textFirst, viewModelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.archived ? @drawable/cleanup_icon_check_sel : @drawable/cleanup_icon_check_nor
        flag 3 (0x8L): viewModel.archived ? @drawable/cleanup_icon_check_sel : @drawable/cleanup_icon_check_nor
        flag 4 (0x10L): viewModel.pinned ? @drawable/cleanup_icon_arrow_up : @drawable/cleanup_icon_arrow_down
        flag 5 (0x20L): viewModel.pinned ? @drawable/cleanup_icon_arrow_up : @drawable/cleanup_icon_arrow_down
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the record can be supplied only through setViewModel.
        return false;
    }
}
