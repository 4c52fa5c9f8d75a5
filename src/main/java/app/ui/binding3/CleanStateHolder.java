/*
 * Shows a MenuEntry in a row: the left image gets the entry's icon, the label gets its subtitle,
 * and the right image gets one of two drawables chosen by the entry's enabled flag. bindItem
 * stores the entry and sets dirty bit 1, and invalidateAll sets bit 2; both then request a rebind.
 * executeBindings takes and clears the flags under the lock and updates all three views when bit 1
 * or 2 is set. A null item leaves a null icon, a null subtitle and the not-enabled drawable.
 */
package app.ui.binding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.main.R;
import app.model.data.MenuEntry;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CleanStateHolder extends StatusItemBinding {
  
  /**
   * Pending-work mask: bit 1 means a new item and bit 2 a full refresh; the -1 set before
   * invalidateAll marks everything.
   */
  public long dirtyFlags;
  
  public final ConstraintLayout rootLayout;
  
  public CleanStateHolder(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private CleanStateHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
            (ImageView) bindings[3],
            (TextView) bindings[2]
    );
    this.dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.labelText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void bindItem(MenuEntry item) {
    // The item is stored before the flag is set, so a rebind started by the flag reads the new
    // entry.
    this.item = item;
    synchronized(this) {
      // OR keeps a pending full-refresh bit; invalidateAll instead overwrites the whole mask.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    super.requestRebind();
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
    return false ;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemSubtitle = null;
    boolean itemEnabled = false;
    // Read once into a local so the whole pass uses one entry even if bindItem runs meanwhile.
    MenuEntry item = this.item;
    Drawable rightIconAndroidDrawableItemEnabledRightIconContextDrawableRIcAppNotifyAppSelectRightIconContextDrawableRIcAppNotifyAppNormal = null;
    Drawable itemIcon = null;

    // Nonzero for bit 1 or 2: flags 1 after bindItem give 1, and flags 2 after invalidateAll give
    // 2.
    long dirtyFlagsPart0 = dirtyFlags & 0x3L;
    long dirtyFlagsFinal0 = dirtyFlags;


    if (dirtyFlagsPart0 != 0) {

        if (item != null) {
                // read item.subtitle
            itemSubtitle = item.subtitle;
                // read item.enabled
            itemEnabled = item.enabled;
                // read item.icon
            itemIcon = item.icon;
        }
        if((dirtyFlagsPart0 != 0)) {
            dirtyFlagsFinal0 |= itemEnabled ? 0x8L : 0x4L;

        }


        // An enabled entry picks ic_notify_app_select; a disabled or null item picks
        // ic_notify_app_normal. Both are loaded through the right icon's context.
        if (itemEnabled) {
                Context globalItemEnabledRightIconContextRIcRightIconContext1 = this.rightIcon.getContext();

            rightIconAndroidDrawableItemEnabledRightIconContextDrawableRIcAppNotifyAppSelectRightIconContextDrawableRIcAppNotifyAppNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(globalItemEnabledRightIconContextRIcRightIconContext1, R.drawable.ic_notify_app_select);

        } else {
                Context globalItemEnabledRightIconContextRIcRightIconContext2 = this.rightIcon.getContext();

            rightIconAndroidDrawableItemEnabledRightIconContextDrawableRIcAppNotifyAppSelectRightIconContextDrawableRIcAppNotifyAppNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(globalItemEnabledRightIconContextRIcRightIconContext2, R.drawable.ic_notify_app_normal);

        }



    }
    // batch finished
    if ((dirtyFlagsFinal0 & 0x3L) != 0) {



        // A null icon here clears the left image.
        this.leftIcon.setImageDrawable(itemIcon);



    }
    if ((dirtyFlagsFinal0 & 0x3L) != 0) {



        this.rightIcon.setImageDrawable(rightIconAndroidDrawableItemEnabledRightIconContextDrawableRIcAppNotifyAppSelectRightIconContextDrawableRIcAppNotifyAppNormal);



    }
    if ((dirtyFlagsFinal0 & 0x3L) != 0) {



        TextViewBindingAdapter.setText(this.labelText, itemSubtitle);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
