/*
 * Resolves layout tags to layout ids and layout ids to new bindings for the same nineteen layouts,
 * each listed once in getDataBinder and once in getLayoutId. getDataBinder builds a binding on the
 * given root view for a matching id and null otherwise, and getLayoutId strips the tag to its
 * layout name before matching. The view-array form and BR id names always return null.
 */
package app.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

import com.adkit.core.databinding.LottieAdBinding;
import com.adkit.core.databinding.NativeItemBinding;
import com.adkit.core.databinding.PaddedItemBinding;

import app.databinding.layout.CountdownDialogBinding;
import app.news.feed.main.databinding.NewsFragmentBinding;
import app.classify.common.databinding.ContentIncludeBinding;
import app.ui.binding3.ToolsRecyclerBinding;
import app.ui.binding4.AdDialogBinding;
import app.ui.binding4.CameraAdStyleBinding2;
import app.ui.binding4.DialogButtonsBindingImpl;
import app.ui.databinding.TitleBarBindingImpl;
import app.ui.databinding.ToolbarBindingImpl;

/**
 * Gives the binding of each layout of app.ui that no module mapper of the first commit lists: DataBindingUtil reaches it through
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each call constructs a new binding, and the component goes on unchanged, without a cast, to
     * every binding's constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.news_fragment_container) {
            return new NewsFragmentBinding(component, view);
        } else if (layoutId == R.layout.open_include_header) {
            return new ContentIncludeBinding(component, view);
        } else if (layoutId == R.layout.ui_dialog_ad) {
            return new AdDialogBinding(component, view);
        } else if (layoutId == R.layout.ui_dialog_buttons) {
            return new DialogButtonsBindingImpl(component, view);
        } else if (layoutId == R.layout.ui_open_notify) {
            return new app.ui.binding3.OpenNotifyBinding(component, view);
        } else if (layoutId == R.layout.ui_tools_recycler) {
            return new ToolsRecyclerBinding(component, view);
        } else if (layoutId == R.layout.quavilor_item_guide_first) {
            // The binding class is picked by id alone, so its name need not echo the layout's, as
            // here. A new layout needs a branch here and a matching case in getLayoutId.
            return new CountdownDialogBinding(component, view);
        } else if (layoutId == R.layout.ui_item_lottie_ad) {
            return new LottieAdBinding(component, view);
        } else if (layoutId == R.layout.ui_item_native_ad) {
            return new NativeItemBinding(component, view);
        } else if (layoutId == R.layout.ui_item_padded_ad) {
            return new PaddedItemBinding(component, view);
        } else if (layoutId == R.layout.ui_camera_ad_style) {
            return new CameraAdStyleBinding2(component, view);
        } else if (layoutId == R.layout.ui_item_menu_title) {
            return new TitleBarBindingImpl(component, view);
        } else if (layoutId == R.layout.ui_item_menu_toolbar) {
            return new ToolbarBindingImpl(component, view);
        } else if (layoutId == R.layout.ui_console_check) {
            return new ui.binding.RecvCheckboxBinding(component, view);
        } else if (layoutId == R.layout.ui_console_list) {
            return new ui.binding.SceneRecord(component, view);
        } else if (layoutId == R.layout.ul__layout_unlock_card) {
            return new app.unlock.core.feature.res.databinding.CardClickListenerImpl(component, view);
        } else if (layoutId == R.layout.mine_item_menu) {
            return new app.menu.binding.MenuItemBinding(component, view);
        } else if (layoutId == R.layout.mine_item_menu_apk) {
            return new app.menu.binding.ApkIconMenuBinding(component, view);
        } else if (layoutId == R.layout.mine_item_menu_detail) {
            return new app.menu.binding.DetailDescBinding(component, view);
        }
        // An id not listed above, such as activity_main, gives null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every id gives null here, whatever the views array holds.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags of the form layout/<name>_0 pass. A null tag, another prefix or another suffix such
        // as _1 gives 0 before any string work, so a null tag never reaches substring.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Cuts the seven-character prefix layout/ and the two-character suffix _0:
        // layout/ui_dialog_ad_0 has 21 characters, and substring(7, 19) gives ui_dialog_ad. The
        // prefix ends in / and the suffix starts with _, so they cannot overlap. Any passing tag
        // has at least nine characters, and layout/_0 yields an empty name that falls to default.
        switch (tag.substring(7, tag.length() - 2)) {
            // These cases list the same names as getDataBinder's branches. A name resolved here
            // without a branch there would give an id that binds to null.
            case "news_fragment_container": return R.layout.news_fragment_container;
            case "open_include_header": return R.layout.open_include_header;
            case "ui_dialog_ad": return R.layout.ui_dialog_ad;
            case "ui_dialog_buttons": return R.layout.ui_dialog_buttons;
            case "ui_open_notify": return R.layout.ui_open_notify;
            case "ui_tools_recycler": return R.layout.ui_tools_recycler;
            case "quavilor_item_guide_first": return R.layout.quavilor_item_guide_first;
            case "ui_item_lottie_ad": return R.layout.ui_item_lottie_ad;
            case "ui_item_native_ad": return R.layout.ui_item_native_ad;
            case "ui_item_padded_ad": return R.layout.ui_item_padded_ad;
            case "ui_camera_ad_style": return R.layout.ui_camera_ad_style;
            case "ui_item_menu_title": return R.layout.ui_item_menu_title;
            case "ui_item_menu_toolbar": return R.layout.ui_item_menu_toolbar;
            case "ui_console_check": return R.layout.ui_console_check;
            case "ui_console_list": return R.layout.ui_console_list;
            case "ul__layout_unlock_card": return R.layout.ul__layout_unlock_card;
            case "mine_item_menu": return R.layout.mine_item_menu;
            case "mine_item_menu_apk": return R.layout.mine_item_menu_apk;
            case "mine_item_menu_detail": return R.layout.mine_item_menu_detail;
            // An unknown name gives 0, the same answer as a malformed tag.
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
