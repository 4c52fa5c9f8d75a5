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
import com.dn.weather.app.main.databinding.WeatherBgLayoutBinding;

/**
 * Gives the binding of each layout of the weather screens: DataBindingUtil reaches it through
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_tq_content) {
            return new FragmentTqContentBinding(component, view);
        } else if (layoutId == R.layout.mrhtq_item_home_day) {
            return new CardClickListener(component, view);
        } else if (layoutId == R.layout.mrhtq_item_weather_life) {
            return new WeatherLifeBinding(component, view);
        } else if (layoutId == R.layout.mrhtq_item_home_ad) {
            return new HomeAdItemBinding(component, view);
        } else if (layoutId == R.layout.view_weather_bg_layout) {
            return new WeatherBgLayoutBinding(component, view);
        } else if (layoutId == R.layout.fragment_share_weather) {
            return new app.databinding2.FragmentShareWeatherBinding(component, view);
        } else if (layoutId == R.layout.tq_fragment_home_header) {
            return new app.weather.feature.forecast.home.databinding.TqFragmentHomeHeaderBinding(component, view);
        } else if (layoutId == R.layout.tq_top_news_bar) {
            return new app.databinding2.TopLayoutBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
