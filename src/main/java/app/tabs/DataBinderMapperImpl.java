/*
 * Resolves the tags of two layouts to their ids and builds their bindings from those ids, giving
 * null or 0 for anything else. The activity_main binding takes the component cast to
 * BindingComponent, and the view-array form and BR id names always return null.
 */
package app.tabs;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

import app.databinding.layout.TextScaleSettingsBinding;
import app.tabs.binding.TabPagerBinding;
import lib.binding.BindingComponent;

/**
 * Gives the bindings of the main page's and the text-size dialog's layouts:
 * DataBindingUtil reaches them through
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            // A component of any other type throws ClassCastException here, while a null component
            // passes the cast.
            return new TabPagerBinding((BindingComponent) component, view);
        } else if (layoutId == R.layout.quavilor_dialog_choose_text_scale) {
            return new TextScaleSettingsBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only the _0 tags match. A null tag makes equals return false and yields 0 rather than
        // throwing.
        if ("layout/activity_main_0".equals(tag)) {
            return R.layout.activity_main;
        }
        return "layout/quavilor_dialog_choose_text_scale_0".equals(tag) ? R.layout.quavilor_dialog_choose_text_scale : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
