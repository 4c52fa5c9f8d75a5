/*
 * Binds a web panel layout made up of an inset view, toolbar, web view frame, retry button,
 * container layout and progress bar. Observer slot 0 stands for a loading-page LiveData and slot 1
 * for a URL LiveData; their callbacks set bits 0x1 and 0x2, and invalidateAll sets 0x8.
 * executeBindings turns these bits into the progress bar's value and visibility and into the
 * container's visibility. It applies each of these only when one of its bits is set.
 */
package app.databinding.layout;

import androidx.lifecycle.MutableLiveData;

import app.R;
import common.view.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public class WebPanelBinding extends WebBaseBinding {

    /**
     * Slots 3 to 7 come from these ids. Slots 0 to 2, the root, the container and the progress
     * bar, are found by their layout tags, which are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.insets, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.web_panel, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.retryBtn, 7);
    }

    public WebPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WebPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                ((AutoInsetView) bindings[3]),
                ((LinearLayout) bindings[2]),
                ((Button) bindings[7]),
                ((Toolbar) bindings[4]),
                ((FrameLayout) bindings[5]),
                ((WebView) bindings[6]));
        containerLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Each callback sets its own bit only when field id 0 reports that the whole object
        // changed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingPageEvent((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelUrlEvent((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingPageEvent(MutableLiveData loadingPageEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelUrlEvent(MutableLiveData urlEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside both the 0xd and 0xe masks below, so a full refresh updates
            // both the container and the progress bar.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean containerVisible = true;
        int progress = 0;
        boolean progressVisible;
        if ((dirtyFlags & 0xfL) != 0) {
            // The 0xd mask (bits 0x1, 0x4 and 0x8) selects progress-bar updates. Slot 0 is
            // registered to null, and unboxing a null Integer gives 0, so the bar is shown at
            // progress 0.
            if ((dirtyFlags & 0xdL) != 0) {
                updateLiveDataRegistration(0, null);
                progress = ViewDataBinding.safeUnbox((Integer) null);
                progressVisible = true;
            } else {
                progress = 0;
                progressVisible = false;
            }
            // The 0xe mask (bits 0x2, 0x4 and 0x8) selects container updates. If none of those
            // bits is set, containerVisible becomes false, but the same mask then skips the write.
            if ((dirtyFlags & 0xeL) != 0) {
                updateLiveDataRegistration(1, null);
            } else {
                containerVisible = false;
            }
        } else {
            containerVisible = false;
            progressVisible = false;
        }

        // For example, after invalidateAll the mask is 0x8, so the container and the bar are shown
        // and the bar is at 0. With only 0x2 set, just the container is shown.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setVisible(this.containerLayout, containerVisible);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setProgress(progress);
            ViewBindingAdapters.setVisible(this.progressBar, progressVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
