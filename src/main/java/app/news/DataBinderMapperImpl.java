package app.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

import app.main.modules.news.databinding.HotInputBinding;
import app.news.databinding.NewsAdBinding2;
import app.news.databinding.NewsImageTextBinding;
import app.news.databinding.NewsWebBinding;
import app.news.databinding.RefreshListBinding;

/**
 * Gives the binding of each layout of the content part: DataBindingUtil reaches it through
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.news_activity_hot_input) {
            return HotInputBinding.bind(view);
        } else if (layoutId == R.layout.news_activity_nd) {
            return new NewsWebBinding(component, view);
        } else if (layoutId == R.layout.news_layout_error) {
            return new NewsImageTextBinding(component, view);
        } else if (layoutId == R.layout.news_item_ad) {
            return new NewsAdBinding2(component, view);
        } else if (layoutId == R.layout.news_fragment_hot_news) {
            return new RefreshListBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/news_activity_nd_0".equals(tag)) {
            return R.layout.news_activity_nd;
        } else if ("layout/news_item_ad_0".equals(tag)) {
            return R.layout.news_item_ad;
        } else if ("layout/news_fragment_hot_news_0".equals(tag)) {
            return R.layout.news_fragment_hot_news;
        } else if ("layout/news_layout_error_0".equals(tag)) {
            return R.layout.news_layout_error;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
