/*
 * Maps six layouts to their binding classes so the data-binding runtime can create them.
 * getLayoutId turns a view tag into a layout id through the LAYOUTS table, and getDataBinder
 * builds the matching binding on the view. Layouts not listed give 0 or null, telling the caller
 * that this mapper does not handle them.
 */
package app.clean;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

import app.ui.binding3.CardItemBinding;
import app.ui.binding3.CleanupCheckItemBinding;
import app.ui.binding3.ItemDetailBinding;
import app.ui.binding3.NameItemBinding;

import java.util.HashMap;

/**
 * Gives the binding of the network check header (ContentDetailBinding) and of the wifi device, guide and junk detail
 * rows, which no module mapper of the first commit lists, matched by layout id: DataBindingUtil
 * reaches it through androidx.databinding.DataBinderMapperImpl. The app sets no binding component.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout names without the "layout/" prefix and "_0" suffix, matching what
     * getLayoutId strips from a tag.
     */
    private static final HashMap<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("scenes_fragment_landing_header_network_check", R.layout.scenes_fragment_landing_header_network_check);
        LAYOUTS.put("scenes_item_wifi_device", R.layout.scenes_item_wifi_device);
        LAYOUTS.put("scenes_item_wifi_device_detail", R.layout.scenes_item_wifi_device_detail);
        LAYOUTS.put("scenes_item_landing_guide", R.layout.scenes_item_landing_guide);
        LAYOUTS.put("cleanup_item_junk_detail_child", R.layout.cleanup_item_junk_detail_child);
        LAYOUTS.put("cleanup_item_junk_detail_parent", R.layout.cleanup_item_junk_detail_parent);
    }

    /**
     * Compares the id with each of the six layouts in turn and builds the matching binding on the
     * single root view, passing the component through unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.scenes_fragment_landing_header_network_check) {
            return new app.ui.binding3.ContentDetailBinding(component, view);
        } else if (layoutId == R.layout.scenes_item_wifi_device) {
            return new NameItemBinding(component, view);
        } else if (layoutId == R.layout.scenes_item_wifi_device_detail) {
            return new ItemDetailBinding(component, view);
        } else if (layoutId == R.layout.scenes_item_landing_guide) {
            return new CardItemBinding(component, view);
        } else if (layoutId == R.layout.cleanup_item_junk_detail_child) {
            return new CleanupCheckItemBinding(component, view);
        } else if (layoutId == R.layout.cleanup_item_junk_detail_parent) {
            return new app.ui.binding3.CountdownDialogBinding(component, view);
        }
        return null;
    }

    /**
     * Layouts inflated with several root views are not handled: every layout id gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Accepts only tags of the form "layout/<name>_0". For "layout/scenes_item_wifi_device_0",
     * substring(7, length - 2) drops the 7-character prefix and the 2-character suffix, leaving
     * "scenes_item_wifi_device", which maps to its layout id. A null, differently shaped or
     * unknown tag returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        Integer id = LAYOUTS.get(tag.substring(7, tag.length() - 2));
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
