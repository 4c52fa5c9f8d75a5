/*
 * Maps a layout resource id to a new binding over an already inflated view, and a root tag string
 * back to a layout id, for the layouts of the weather, city, calendar and share screens.
 * getDataBinder compares the id with each known layout in turn and builds the matching binding
 * class over the given view. getLayoutId knows only the list-row layouts, by their "_0" tags.
 * Unknown ids and tags get null or 0, and the multi-view and BR-name lookups answer null for every
 * input.
 */
package com.dn.weather.app.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

import app.client.module.main.weather.databinding.WeatherLifeBinding;
import app.weather.home.databinding.FragmentTqContentBinding;
import com.dn.weather.app.main.databinding.CardClickListener;
import com.dn.weather.app.main.databinding.HomeAdItemBinding;

/**
 * Gives the binding of each layout of the weather screens: DataBindingUtil reaches it through
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Ids are compared by equality from the top, so the first matching branch wins; for
        // example, R.layout.fragment_tq_content builds a FragmentTqContentBinding over the given
        // root view.
        if (layoutId == R.layout.fragment_tq_content) {
            return new FragmentTqContentBinding(component, view);
        } else if (layoutId == R.layout.mrhtq_item_home_day) {
            // The home day card is bound by CardClickListener, which looks up the card's day list
            // under this root.
            return new CardClickListener(component, view);
        } else if (layoutId == R.layout.mrhtq_item_weather_life) {
            return new WeatherLifeBinding(component, view);
        } else if (layoutId == R.layout.mrhtq_item_home_ad) {
            // The home ad card gets HomeAdItemBinding, which hands its ad container and root
            // layout to AdContainerBinding.
            return new HomeAdItemBinding(component, view);
        } else if (layoutId == R.layout.view_weather_bg_layout) {
            return new app.databinding2.WeatherAnimBinding(component, view);
        } else if (layoutId == R.layout.fragment_share_weather) {
            return new app.databinding2.FragmentShareWeatherBinding(component, view);
        } else if (layoutId == R.layout.tq_fragment_home_header) {
            return new app.weather.feature.forecast.home.databinding.TqFragmentHomeHeaderBinding(component, view);
        } else if (layoutId == R.layout.tq_top_news_bar) {
            return new app.databinding2.TopLayoutBinding(component, view);
        } else if (layoutId == R.layout.fragment_city_info) {
            return new app.databinding2.FragmentCityInfoBinding(component, view);
        } else if (layoutId == R.layout.layout_select_city_item) {
            return new app.databinding2.HotCityItemBinding(component, view);
        } else if (layoutId == R.layout.layout_select_city_hot_item) {
            // The hot-city row is bound by app.databinding.CloseDialogBinding, while the plain
            // city row above uses HotCityItemBinding; keep each layout paired with its own class
            // when changing either one.
            return new app.databinding.CloseDialogBinding(component, view);
        } else if (layoutId == R.layout.layout_select_city_search_item) {
            return new app.databinding2.SearchItemBinding(component, view);
        } else if (layoutId == R.layout.layout_calendar) {
            return new app.calendar.binding.HomeCalendarBinding(component, view);
        } else if (layoutId == R.layout.fragment_calendar) {
            return new app.calendar.binding.NewsBinding(component, view);
        } else if (layoutId == R.layout.fragment_select_city) {
            return new com.app.weather.core.module.databinding.FragmentSelectCityBinding(component, view);
        } else if (layoutId == R.layout.fragment_city_management) {
            return new app.databinding2.FragmentCityManagementBinding(component, view);
        } else if (layoutId == R.layout.layout_city_header_item) {
            return new app.databinding2.CityItemBinding(component, view);
        } else if (layoutId == R.layout.layout_city_item) {
            return new app.databinding2.WeatherDetailBindingImpl(component, view);
        } else if (layoutId == R.layout.layout_del_city_header_item) {
            return new app.databinding2.CityItemBinding2(component, view);
        } else if (layoutId == R.layout.layout_del_city_item) {
            return new app.databinding2.ButtonLayoutBinding(component, view);
        } else if (layoutId == R.layout.activity_details || layoutId == R.layout.mrhtq_item_weather_day_split) {
            return new app.databinding2.WeatherItemBinding(component, view);
        }
        // Null is the answer for any id not listed above; no exception is thrown.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts whose roots come as an array of views are not mapped here, so every call gets
        // null whatever the id.
        return null;
    }

    /**
     * The tag is the "layout/<name>_0" value that data binding writes on a layout's root; for
     * example, "layout/layout_city_item_0" gives R.layout.layout_city_item. A null tag fails every
     * equals check and falls through to 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The list rows that their holders bind by the tag of their root.
        if ("layout/layout_select_city_item_0".equals(tag)) {
            return R.layout.layout_select_city_item;
        } else if ("layout/layout_select_city_hot_item_0".equals(tag)) {
            return R.layout.layout_select_city_hot_item;
        } else if ("layout/layout_select_city_search_item_0".equals(tag)) {
            return R.layout.layout_select_city_search_item;
        } else if ("layout/layout_city_header_item_0".equals(tag)) {
            return R.layout.layout_city_header_item;
        } else if ("layout/layout_city_item_0".equals(tag)) {
            return R.layout.layout_city_item;
        } else if ("layout/layout_del_city_header_item_0".equals(tag)) {
            return R.layout.layout_del_city_header_item;
        } else if ("layout/layout_del_city_item_0".equals(tag)) {
            return R.layout.layout_del_city_item;
        } else if ("layout/activity_details_0".equals(tag)) {
            return R.layout.activity_details;
        } else if ("layout/mrhtq_item_weather_day_split_0".equals(tag)) {
            return R.layout.mrhtq_item_weather_day_split;
        }
        // 0 is never a valid resource id and means "unknown tag"; layouts bound only by id, such
        // as fragment_tq_content, are not listed and so get 0 too.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR ids are named here, so any lookup of a variable's name gets null.
        return null;
    }
}
