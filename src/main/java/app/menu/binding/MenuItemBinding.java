/*
 * Concrete binding for a menu row that shows one MediaItem2. setItem and invalidateAll set dirty
 * bits and request a rebind. executeBindings takes and clears the bits under the lock and, when
 * either is set, fills three text views from the item's subtitle, title and url, hiding the
 * subtitle and url views when their text is empty. The icon image, Lottie view and icon frame are
 * mapped but not touched here.
 */
package app.menu.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

import app.media.feature.menu.MenuResIds;
import app.media.model.MediaItem2;
import ui.kit.binding.adapter.BindingAdapters;

public class MenuItemBinding extends MenuItemLayoutBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // These ids fill slots 4 to 7 of the mapped array; slots 0 to 3 hold the root and the
        // three text views.
        viewIdMap.put(MenuResIds.item_menu_icon_layout, 4);
        viewIdMap.put(MenuResIds.item_menu_icon_iv, 5);
        viewIdMap.put(MenuResIds.item_menu_icon_lottie, 6);
        viewIdMap.put(MenuResIds.item_menu_arrow_iv, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so a pending bind is reported before the first pass; 0x1 marks a
     * new item and 0x2 a full refresh.
     */
    public long dirtyFlags = -1;

    // Maps the layout's views once and hands them to the superclass.
    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes to the superclass's first ImageView parameter, which it does not store,
        // while slot 1, a TextView, becomes arrowView. Slot 3 is the title, 2 the subtitle, 5 the
        // icon, 6 the Lottie view and 4 the icon frame.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (TextView) bindings[3], (ImageView) bindings[5], (FrameLayout) bindings[4], (LottieAnimationView) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Clears the tags used to find these views, then tags the root with this binding so it can
        // be looked up from the view.
        this.arrowView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a first pass so the views are refreshed even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void setItem(MediaItem2 item) {
        this.item = item;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the same field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-refresh bit, which alone passes the 0x3 check in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setItem that arrives during the
            // update schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String javaLangStringItemSubtitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemTitleVisibilityViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemUrlVisibilityViewGONEViewVISIBLE = 0;
        boolean itemSubtitleIsEmpty = false;
        java.lang.String javaLangStringItemTitle = null;
        MediaItem2 item = this.item;
        java.lang.String itemUrl = null;
        boolean itemUrlIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves all three strings null, so every text view is cleared and both
            // titleView and arrowView are hidden.
            if (item != null) {
                // read item.subtitle
                javaLangStringItemSubtitle = item.getSubtitle();
                // read item.title
                javaLangStringItemTitle = item.getTitle();
                // read item.url
                itemUrl = item.getUrl();
            }


            // read TextUtils.isEmpty(item.subtitle)
            itemSubtitleIsEmpty = android.text.TextUtils.isEmpty(javaLangStringItemSubtitle);
            // read TextUtils.isEmpty(item.url)
            itemUrlIsEmpty = android.text.TextUtils.isEmpty(itemUrl);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSubtitleIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemUrlIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxItemTitleVisibilityViewGONEViewVISIBLE = ((itemSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(item.url) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxItemUrlVisibilityViewGONEViewVISIBLE = ((itemUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // titleView receives the subtitle text and subtitleView the title text. Example: an empty
        // subtitle with a non-empty url gives titleView GONE and arrowView VISIBLE showing the
        // url, while subtitleView is never hidden here.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.titleView, javaLangStringItemSubtitle);
            this.titleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemTitleVisibilityViewGONEViewVISIBLE);
            BindingAdapters.setText(this.subtitleView, javaLangStringItemTitle);
            BindingAdapters.setText(this.arrowView, itemUrl);
            this.arrowView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemUrlVisibilityViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings, and again after each setItem or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }

}
