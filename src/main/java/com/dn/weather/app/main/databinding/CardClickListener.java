/*
 * Binds the home day card by finding its RecyclerView by id and tagging the root with itself, so
 * the view can later be bound again. With no variables or observed fields, its set and change
 * callbacks answer false and its rebind step does nothing.
 */
package com.dn.weather.app.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout mrhtq_item_home_day: the forecast's list of days; it binds no variables. */
public class CardClickListener extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dayList;

    public CardClickListener(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields; this binding observes none.
        super(bindingComponent, root, 0);
        this.dayList = root.findViewById(R.id.day_list);
        // The dataBinding tag lets DataBindingUtil.getBinding(root) return this object for the
        // same view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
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
