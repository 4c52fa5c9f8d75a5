package app.calendar.binding;

import android.view.View;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

import swipeBackLayout.LayoutIds;

public class AdContainerBinding extends AdContainerBaseBinding  {

    /**
     * Only one slot is requested and no id map is given, so slot 0 is the ad container handed to
     * the base.
     */
    public AdContainerBinding(LayoutIds.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (AdContainerFrameLayout) o00o00Oo(bindingComponent, root, 1, null, null)[0]
        );
        this.adContainer.setTag(null);
        root.setTag(LayoutIds.BindingTagKeys.BindingTags.dataBinding, this);
        oo00O0o0();
    }
    /**
     * Starts nonzero, so ooooOoOo reports pending work until oo0OoOO0 clears it; oo00O0o0 sets it
     * back to 1.
     */
    public long dirtyFlags = -1;
    @Override
    public void oo00O0o0() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        oooO0OOO();
    }
    @Override
    public boolean ooooOoOo() {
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
    public void oo0OoOO0() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
