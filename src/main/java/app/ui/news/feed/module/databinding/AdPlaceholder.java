/*
 * Maps the empty page's root at slot 0 and six views at slots 1 to 6, then passes those six to
 * AdViewBinding in slot order with no local fields. setViewModel stores the model in the inherited
 * field without triggering a rebind. invalidateAll requests a rebind that runs an empty
 * executeBindings, and hasPendingBindings always answers false.
 */
package app.ui.news.feed.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.lock.screen.vm.scene.SceneViewModel;
import app.ui.databinding3.AdViewBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * Binding of the lock screen's empty page (layout ec__layout_empty_screen): its views by id; the layout
 * binds no expressions, so the model is only kept.
 */
public class AdPlaceholder extends AdViewBinding {

    /**
     * The numbers are slot indexes into the mapBindings array. For example, R.id.adContainer lands
     * in bindings[5], which is passed as the FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.loadStartTime, 2);
        sViewsWithIds.put(R.id.progressAnimation, 3);
        sViewsWithIds.put(R.id.percentText, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
        sViewsWithIds.put(R.id.settingsButton, 6);
    }

    public AdPlaceholder(DataBindingComponent bindingComponent, View root) {
        // 7 sizes the array: the root at 0 plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AdPlaceholder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout: animationView and progressAnimation are
        // LottieAnimationViews, loadStartTime and percentText are TextViews, adContainer is a
        // FrameLayout and settingsButton is an ImageView.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2],
                (LottieAnimationView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root under the library's dataBinding tag, so it can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setViewModel(SceneViewModel viewModel) {
        // No notify or rebind follows, so setting the model changes nothing on screen.
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is never pending work, since executeBindings has nothing to apply.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
