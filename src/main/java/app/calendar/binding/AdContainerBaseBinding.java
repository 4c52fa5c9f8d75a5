/*
 * Abstract data-binding base that holds the ad container view of a layout as a public final field,
 * set once by the subclass constructor.
 */
package app.calendar.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

public abstract class AdContainerBaseBinding extends ViewDataBinding {
    public final AdContainerFrameLayout adContainer;

    public AdContainerBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            AdContainerFrameLayout adContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }
}
