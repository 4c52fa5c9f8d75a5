/*
 * Gives data binding the binding class for each layout of the news pages and the search page, and
 * the layout id for each layout tag. getDataBinder picks the binding by comparing the layout id
 * with each listed layout in turn. getLayoutId reads the layout name out of a tag of the form
 * layout/name_0 and answers that layout's id, or 0 when it can't. Layouts with several root views
 * and binding variable names are not handled here, so those methods answer null.
 */
package app.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

import app.databinding.layout.TextScaleItemBinding;
import app.databinding.layout.SearchActivityBinding;
import app.news.databinding.GridView;
import app.news.databinding.ItemDescBinding;
import app.news.databinding.ItemPreviewBinding;
import app.news.databinding.MediaPicAdBinding;
import app.news.databinding.MediaVideoAdBinding;
import app.news.databinding.NewsAdFullBinding;
import app.news.databinding.NewsBorderBinding;
import app.news.databinding.NewsAdBinding;
import app.news.databinding.NewsAdBinding2;
import app.news.databinding.NewsImageTextBinding;
import app.news.databinding.NewsItemBinding;
import app.news.databinding.NewsItemWithImagesBinding;
import app.news.databinding.NewsLayoutBinding;
import app.news.databinding.NewsLoadingBinding;
import app.news.databinding.NewsWebBinding;
import app.news.databinding.NewsRefreshBinding;
import app.news.databinding.RefreshListBinding;

/**
 * Gives the binding of each layout of the news pages and the search page: DataBindingUtil reaches it through
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch checks one layout id, and distinct layout resources have distinct ids, so at
        // most one branch can match and the order of the branches does not change the result.
        if (layoutId == R.layout.news_activity_hot_input) {
            return new GridView(component, view);
        } else if (layoutId == R.layout.news_activity_nd) {
            return new NewsWebBinding(component, view);
        } else if (layoutId == R.layout.news_layout_error) {
            return new NewsImageTextBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_image3) {
            return new NewsItemWithImagesBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_image) {
            return new NewsItemBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_video) {
            return new ItemPreviewBinding(component, view);
        } else if (layoutId == R.layout.news_ad_tmpl_image_text) {
            return new NewsAdFullBinding(component, view);
        } else if (layoutId == R.layout.news_ad_tmpl_model) {
            return new NewsBorderBinding(component, view);
        } else if (layoutId == R.layout.news_ad_tmpl_media_pic) {
            // The two media ad bindings are built from the view alone; unlike every other binding
            // here, they are not given the component.
            return new MediaPicAdBinding(view);
        } else if (layoutId == R.layout.news_ad_tmpl_media_video) {
            return new MediaVideoAdBinding(view);
        } else if (layoutId == R.layout.news_item_news_ad) {
            return new NewsAdBinding(component, view);
        } else if (layoutId == R.layout.news_item_news) {
            return new ItemDescBinding(component, view);
        } else if (layoutId == R.layout.news_item_ad) {
            return new NewsAdBinding2(component, view);
        } else if (layoutId == R.layout.news_fragment_hot_news) {
            return new RefreshListBinding(component, view);
        } else if (layoutId == R.layout.news_fragment_news_single) {
            return new NewsRefreshBinding(component, view);
        } else if (layoutId == R.layout.news_fragment_news_multi) {
            return new NewsLayoutBinding(component, view);
        } else if (layoutId == R.layout.news_fragment_tt) {
            return new NewsLoadingBinding(component, view);
        } else if (layoutId == R.layout.quavilor_activity_search) {
            return new SearchActivityBinding(component, view);
        } else if (layoutId == R.layout.quavilor_item_search_key) {
            return new TextScaleItemBinding(component, view);
        }
        // Any layout id not listed above gets no binding from this mapper.
        return null;
    }

    /**
     * The form for layouts inflated with more than one root view answers null for every id, so
     * none of the layouts above is bound that way.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag must start with layout/ and end with _0. Because the last character of layout/
        // is not an underscore, the prefix and the suffix can't overlap, so any tag that passes
        // has at least 9 characters and the substring below always has a valid range.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Cuts off the 7-character prefix and the 2-character suffix. For example,
        // layout/news_item_ad_0 has 21 characters, so substring(7, 19) gives news_item_ad. The
        // shortest tag that passes, layout/_0, gives an empty name, which falls through to the
        // default.
        switch (tag.substring(7, tag.length() - 2)) {
            case "news_activity_hot_input": return R.layout.news_activity_hot_input;
            case "news_activity_nd": return R.layout.news_activity_nd;
            case "news_layout_error": return R.layout.news_layout_error;
            case "news_fragment_hot_news": return R.layout.news_fragment_hot_news;
            case "news_fragment_news_single": return R.layout.news_fragment_news_single;
            case "news_fragment_news_multi": return R.layout.news_fragment_news_multi;
            case "news_item_ad": return R.layout.news_item_ad;
            case "news_item_news_image3": return R.layout.news_item_news_image3;
            case "news_item_news_image": return R.layout.news_item_news_image;
            case "news_item_news_video": return R.layout.news_item_news_video;
            case "news_item_news_ad": return R.layout.news_item_news_ad;
            case "news_ad_tmpl_image_text": return R.layout.news_ad_tmpl_image_text;
            case "news_ad_tmpl_model": return R.layout.news_ad_tmpl_model;
            case "news_ad_tmpl_media_pic": return R.layout.news_ad_tmpl_media_pic;
            case "news_ad_tmpl_media_video": return R.layout.news_ad_tmpl_media_video;
            case "news_item_news": return R.layout.news_item_news;
            case "news_fragment_tt": return R.layout.news_fragment_tt;
            case "quavilor_activity_search": return R.layout.quavilor_activity_search;
            case "quavilor_item_search_key": return R.layout.quavilor_item_search_key;
            // A tag that is well formed but names a layout not listed here also gives 0, the same
            // as a malformed tag.
            default: return 0;
        }
    }

    /**
     * No binding variable names are supplied, so every id answers null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
