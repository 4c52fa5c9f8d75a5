/*
 * Binds the home ad card by finding its ad container and root layout by id and passing both, cast
 * to their view types, to the AdContainerBinding constructor. It then tags the root with itself;
 * it takes no variables and never reports pending work.
 */
package com.dn.weather.app.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding2.AdContainerBinding;
import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout mrhtq_item_home_ad: a home card that holds one ad; it binds no variables. */
public class HomeAdItemBinding extends AdContainerBinding {

    public HomeAdItemBinding(DataBindingComponent bindingComponent, View root) {
        // A wrong view type under either id throws ClassCastException here; a missing id passes
        // null instead.
        super(bindingComponent, root, 0, (AdContainerFrameLayout) root.findViewById(R.id.ad_container),
                (LinearLayout) root.findViewById(R.id.root_layout));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        // This only schedules a rebind, and executeBindings is empty, so nothing on screen
        // changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
