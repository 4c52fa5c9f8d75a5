/*
 * Binds the share dialog layout. On construction it collects the root and four id-marked views
 * into one array, stores them in final fields, registers itself on the root view and marks itself
 * for a first rebind. With no variables and no observed fields, a rebind only clears the dirty
 * flag, so the binding serves to give typed access to the views.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.changebg.feature.background.Layouts;
import app.changebg.feature.background.ViewIds;

/**
 * Binding of the change_bg_dialog_share layout.
 */
public class ChangeBgDialogShareBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not in this
     * map; it holds the root.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, which hasPendingBindings already counts as pending. invalidateAll sets it to 1
     * and executeBindings sets it back to 0.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView imageShare;
    public final AppCompatButton wechatButton;
    public final AppCompatButton timelineButton;
    public final AppCompatButton cancelButton;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.image_share, 1);
        viewsWithIds.put(ViewIds.share_wechat_button, 2);
        viewsWithIds.put(ViewIds.share_timeline_button, 3);
        viewsWithIds.put(ViewIds.share_cancel_button, 4);
    }

    public ChangeBgDialogShareBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 5 is the root plus the four mapped ids. For example,
        // share_cancel_button is mapped to 4, so mapBindings puts that button in bindings[4],
        // which becomes cancelButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ChangeBgDialogShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageShare = (ImageView) bindings[1];
        this.wechatButton = (AppCompatButton) bindings[2];
        this.timelineButton = (AppCompatButton) bindings[3];
        this.cancelButton = (AppCompatButton) bindings[4];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates the layout and binds it. */
    public static ChangeBgDialogShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, Layouts.change_bg_dialog_share, parent, attachToParent, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
