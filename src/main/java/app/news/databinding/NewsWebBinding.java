/*
 * Binds the web page screen onto NewsBindingBase: a header with back, close and title views, a
 * progress bar, an ad container, a WebView and an included error layout with its own binding. The
 * constructor maps nine slots, registers the included binding held as drawItem with
 * setContainedBinding, clears a tag and stores itself on the root. Lifecycle owner, invalidation,
 * pending checks and execution are forwarded to drawItem, so both rebind together. No variables
 * are bound here.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.widget.pin.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class NewsWebBinding extends NewsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // The size 9 matches the slot count passed to mapBindings. The include inside the root
        // takes slot 1, built from news_layout_error.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, 
            new String[]{"news_layout_error"},
            new int[]{1}, 
            new int[]{R.layout.news_layout_error});
        // Slots 2 to 8 come from these ids. The super call takes them in a different order, with
        // ad_layout's slot 7 first, so each cast must track its number here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header_layout, 2);
        viewIds.put(R.id.header_back_iv, 3);
        viewIds.put(R.id.header_close_iv, 4);
        viewIds.put(R.id.header_title_tv, 5);
        viewIds.put(R.id.web_progress, 6);
        viewIds.put(R.id.ad_layout, 7);
        viewIds.put(R.id.web, 8);
    }

    public long dirtyFlags = -1L;

    public NewsWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private NewsWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, index 0, which is drawItem.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[7]
            , (ErrorLayoutBinding) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (WebView) bindings[8]
            , (ProgressBar) bindings[6]
        );

        if (drawItem != null) {
            setContainedBinding(drawItem);
        }
        loadStartTime.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        drawItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 is the full-rebind bit, separate from bit 0, which drawItem's field
                // changes set.
                dirtyFlags = 2;
        }
        drawItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (drawItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch (localFieldId) {
            case 0 :
                return drawItem((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the included binding sets bit 0 and returns true, so the change triggers a
     * rebind; for example, flags of 0 become 1. Other ids are ignored.
     */
    private boolean drawItem(ErrorLayoutBinding drawItem, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared and applies the included layout's pending
        // changes in the same pass.
        drawItem.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
