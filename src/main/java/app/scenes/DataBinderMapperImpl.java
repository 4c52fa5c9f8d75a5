package app.scenes;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.databinding.AppBarFrameBindingImpl;
import app.scenes.databinding.ContainerBinding;
import app.scenes.databinding.ItemContainerBindingImpl;
import app.scenes.databinding.LottieIncludeBindingImpl;
import app.scenes.databinding.LottieTextBindingImpl;
import app.scenes.databinding.TwoTextBindingImpl;
import net.pgdandroidix.mlctsfactor.R;

/**
 * Gives the binding of each layout of the scenes' pages: DataBindingUtil reaches it through
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.scenes_fragment_scenes_anim) {
            return new LottieIncludeBindingImpl(component, view);
        } else if (layoutId == R.layout.scenes_fragment_cool_down) {
            return new LottieTextBindingImpl(component, view);
        } else if (layoutId == R.layout.scenes_include_tip) {
            return new TwoTextBindingImpl(component, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_news) {
            return new AppBarFrameBindingImpl(component, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_content_report) {
            return new ItemContainerBindingImpl(component, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_content_news) {
            return new ContainerBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        switch (tag.substring(7, tag.length() - 2)) {
            case "scenes_fragment_scenes_anim": return R.layout.scenes_fragment_scenes_anim;
            case "scenes_fragment_cool_down": return R.layout.scenes_fragment_cool_down;
            case "scenes_include_tip": return R.layout.scenes_include_tip;
            case "scenes_fragment_landing_news": return R.layout.scenes_fragment_landing_news;
            case "scenes_fragment_landing_content_report": return R.layout.scenes_fragment_landing_content_report;
            case "scenes_fragment_landing_content_news": return R.layout.scenes_fragment_landing_content_news;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
