/*
 * Finds the select-city layout's eight views by id once and exposes them as fields. It also tags
 * the root with itself, so the root view maps back to this binding. With no variables or observed
 * fields, a rebind has nothing to write and every query hook answers false.
 */
package com.app.weather.core.module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout fragment_select_city: the search bar, the located city and the hot, province and search lists; it binds no variables. */
public class FragmentSelectCityBinding extends ViewDataBinding {
    public final EditText selectSearchEt;
    public final ImageView selectSearchCloseIv;
    public final TextView selectCancelTv;
    public final TextView selectLocationTv;
    public final TextView selectRelocate;
    public final RecyclerView selectHotCityRv;
    public final RecyclerView selectProvinceRv;
    public final RecyclerView selectSearchRv;

    /**
     * The given binding component goes straight to the base class, along with zero observable
     * local fields.
     */
    public FragmentSelectCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        selectSearchEt = root.findViewById(R.id.select_search_et);
        selectSearchCloseIv = root.findViewById(R.id.select_search_close_iv);
        selectCancelTv = root.findViewById(R.id.select_cancel_tv);
        selectLocationTv = root.findViewById(R.id.select_location_tv);
        selectRelocate = root.findViewById(R.id.select_relocate);
        selectHotCityRv = root.findViewById(R.id.select_hot_city_rv);
        selectProvinceRv = root.findViewById(R.id.select_province_rv);
        selectSearchRv = root.findViewById(R.id.select_search_rv);
        // Storing the binding under the data-binding tag id lets DataBindingUtil.getBinding on the
        // root return this object instead of null.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: no write is ever pending, since executeBindings has nothing to apply.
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
