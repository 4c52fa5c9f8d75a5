package app.clean;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

import app.classify.binding.BottomBarBinding;
import app.classify.binding.DocumentItemBindingImpl;
import app.classify.binding.MenuItemBinding2;
import app.classify.binding.RecycledItemBinding;
import app.classify.binding.RecyclerBinding;
import app.classify.binding.JunkCleanBinding;
import app.classify.binding.ScanProgressBinding;
import app.classify.binding.ScrollBinding;
import app.classify.binding.SceneRecord;
import app.classify.binding.SelectableListBinding;
import app.classify.binding.SingleRecyclerBinding;
import app.classify.binding.SortItemBinding;
import app.classify.binding.TabItemBinding;
import app.classify.binding.TimeLimitBinding;
import app.classify.binding.VideoItemBinding;
import app.cleanup.classify.binding.AdPlaceholder;
import app.cleanup.classify.binding.CountdownDialogBinding;
import app.mine.binding.FixItBinding;
import app.mine.binding.TopContentBinding;
import app.ui.binding3.CardItemBinding;
import app.ui.binding3.CleanupCheckItemBinding;
import app.ui.binding3.ItemDetailBinding;
import app.ui.binding3.NameItemBinding;
import app.ui.databinding.CategoryMenuBinding;
import app.ui.databinding.CategoryMenuBindingImpl;
import app.ui.databinding.DayUsedBinding;
import app.ui.databinding.HeaderBinding2;
import app.ui.databinding.JunkScanBinding;
import app.ui.databinding.ScanActionBindingImpl;
import app.ui.menu.databinding.GridView;

import java.util.HashMap;

/**
 * Gives the binding of each layout of the clean pages (the same pairs that the modules' mappers,
 * com.vellafen.moduleclean and com.vellafen.module.cleanup, name), of the network check and of the junk detail
 * and guide rows, of the clean home, its header page, headers, day line and menu (the first commit's binding classes, and
 * ContentDetailBinding for the network check header),
 * matched by layout id: DataBindingUtil
 * reaches it through androidx.databinding.DataBinderMapperImpl. The app sets no binding component.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final HashMap<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("cleanup_activity_media_clean", R.layout.cleanup_activity_media_clean);
        LAYOUTS.put("cleanup_fragment_media_clean", R.layout.cleanup_fragment_media_clean);
        LAYOUTS.put("cleanup_fragment_document_clean", R.layout.cleanup_fragment_document_clean);
        LAYOUTS.put("cleanup_fragment_document_sort_clean", R.layout.cleanup_fragment_document_sort_clean);
        LAYOUTS.put("cleanup_fragment_video_clean", R.layout.cleanup_fragment_video_clean);
        LAYOUTS.put("cleanup_fragment_img_clean", R.layout.cleanup_fragment_img_clean);
        LAYOUTS.put("cleanup_item_child_document", R.layout.cleanup_item_child_document);
        LAYOUTS.put("cleanup_item_media_catogry", R.layout.cleanup_item_media_catogry);
        LAYOUTS.put("cleanup_item_media_child", R.layout.cleanup_item_media_child);
        LAYOUTS.put("cleanup_item_menu", R.layout.cleanup_item_menu);
        LAYOUTS.put("cleanup_sort_item", R.layout.cleanup_sort_item);
        LAYOUTS.put("cleanup_sort_pop_window", R.layout.cleanup_sort_pop_window);
        LAYOUTS.put("cleanup_tabs", R.layout.cleanup_tabs);
        LAYOUTS.put("cleanup_tx_reconmend", R.layout.cleanup_tx_reconmend);
        LAYOUTS.put("cleanup_fragment_tencent_clean", R.layout.cleanup_fragment_tencent_clean);
        LAYOUTS.put("cleanup_tencent_clean_header", R.layout.cleanup_tencent_clean_header);
        LAYOUTS.put("cleanup_tx_junk_container", R.layout.cleanup_tx_junk_container);
        LAYOUTS.put("cleanup_fragment_point", R.layout.cleanup_fragment_point);
        LAYOUTS.put("cleanup_item_point", R.layout.cleanup_item_point);
        LAYOUTS.put("scenes_fragment_landing_header_network_check", R.layout.scenes_fragment_landing_header_network_check);
        LAYOUTS.put("scenes_item_wifi_device", R.layout.scenes_item_wifi_device);
        LAYOUTS.put("scenes_item_wifi_device_detail", R.layout.scenes_item_wifi_device_detail);
        LAYOUTS.put("scenes_item_landing_guide", R.layout.scenes_item_landing_guide);
        LAYOUTS.put("cleanup_item_junk_detail_child", R.layout.cleanup_item_junk_detail_child);
        LAYOUTS.put("cleanup_item_junk_detail_parent", R.layout.cleanup_item_junk_detail_parent);
        LAYOUTS.put("cleanup_fragment_header_container", R.layout.cleanup_fragment_header_container);
        LAYOUTS.put("clean_img_header_style_02", R.layout.clean_img_header_style_02);
        LAYOUTS.put("cleanup_day_used", R.layout.cleanup_day_used);
        LAYOUTS.put("cleanup_menu_item", R.layout.cleanup_menu_item);
        LAYOUTS.put("cleanup_menu_item_plus", R.layout.cleanup_menu_item_plus);
        LAYOUTS.put("cleanup_menu_plus_template_01", R.layout.cleanup_menu_plus_template_01);
        LAYOUTS.put("cleanup_fragment_home_vest", R.layout.cleanup_fragment_home_vest);
        LAYOUTS.put("cleanup_menu_view", R.layout.cleanup_menu_view);
        LAYOUTS.put("vest_clean_header", R.layout.vest_clean_header);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.cleanup_activity_media_clean) {
            return new RecycledItemBinding(component, view);
        } else if (layoutId == R.layout.cleanup_fragment_media_clean) {
            return new SelectableListBinding(null, view);
        } else if (layoutId == R.layout.cleanup_fragment_document_clean) {
            return new AdPlaceholder(component, view);
        } else if (layoutId == R.layout.cleanup_fragment_document_sort_clean) {
            return new SceneRecord(null, view);
        } else if (layoutId == R.layout.cleanup_fragment_video_clean) {
            return new BottomBarBinding(null, view);
        } else if (layoutId == R.layout.cleanup_fragment_img_clean) {
            return new CountdownDialogBinding(component, view);
        } else if (layoutId == R.layout.cleanup_item_child_document) {
            return new DocumentItemBindingImpl(null, view);
        } else if (layoutId == R.layout.cleanup_item_media_catogry) {
            return new TimeLimitBinding(null, view);
        } else if (layoutId == R.layout.cleanup_item_media_child) {
            return new VideoItemBinding(null, view);
        } else if (layoutId == R.layout.cleanup_item_menu) {
            return new MenuItemBinding2(null, view);
        } else if (layoutId == R.layout.cleanup_sort_item) {
            return new SortItemBinding(null, view);
        } else if (layoutId == R.layout.cleanup_sort_pop_window) {
            return new RecyclerBinding(null, view);
        } else if (layoutId == R.layout.cleanup_tabs) {
            return new TabItemBinding(null, view);
        } else if (layoutId == R.layout.cleanup_tx_reconmend) {
            return new SingleRecyclerBinding(null, view);
        } else if (layoutId == R.layout.cleanup_fragment_point) {
            return new TopContentBinding(component, view);
        } else if (layoutId == R.layout.cleanup_item_point) {
            return new FixItBinding(component, view);
        } else if (layoutId == R.layout.cleanup_fragment_tencent_clean) {
            return new ScrollBinding(null, view);
        } else if (layoutId == R.layout.cleanup_tencent_clean_header) {
            return new ScanProgressBinding(null, view);
        } else if (layoutId == R.layout.cleanup_tx_junk_container) {
            return new JunkCleanBinding(null, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_network_check) {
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
        } else if (layoutId == R.layout.cleanup_fragment_header_container) {
            return new HeaderBinding2(null, view);
        } else if (layoutId == R.layout.clean_img_header_style_02) {
            return new JunkScanBinding(component, view);
        } else if (layoutId == R.layout.cleanup_day_used) {
            return new DayUsedBinding(component, view);
        } else if (layoutId == R.layout.cleanup_menu_item) {
            return new app.ui.databinding.ItemWithTipBinding(component, view);
        } else if (layoutId == R.layout.cleanup_menu_item_plus) {
            return new app.ui.databinding.ItemRowBinding(component, view);
        } else if (layoutId == R.layout.cleanup_menu_plus_template_01) {
            return new CategoryMenuBinding(null, view);
        } else if (layoutId == R.layout.cleanup_fragment_home_vest) {
            return new GridView(component, view);
        } else if (layoutId == R.layout.cleanup_menu_view) {
            return new CategoryMenuBindingImpl(component, view);
        } else if (layoutId == R.layout.vest_clean_header) {
            return new ScanActionBindingImpl(component, view);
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
        Integer id = LAYOUTS.get(tag.substring(7, tag.length() - 2));
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
