package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.calendar.core.ViewIds;
import swipeBackLayout.LayoutIds;

public class WebLayoutBinding extends WebLayoutBaseBinding  {

    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewIdMap =new SparseIntArray();

    static {
                // Slot 1 holds web_layout and slot 0 is read as rootLayout, so the lookup below
                // asks for 2 slots.
                viewIdMap.put(ViewIds.web_layout, 1);
    }

    public WebLayoutBinding(LayoutIds.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, o00o00Oo(bindingComponent, root, 2, null, viewIdMap));
    }

    // Takes the layout's views, looked up once by the public constructor
    private WebLayoutBinding(LayoutIds.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        // Slot 0 must hold a ConstraintLayout, or the cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(LayoutIds.BindingTagKeys.BindingTags.dataBinding, this);
        oo00O0o0();
    }
    /**
     * Starts nonzero; oo00O0o0 sets it to 1 and only oo0OoOO0 returns it to 0, which is when
     * ooooOoOo turns false.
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
