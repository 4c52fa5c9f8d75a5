/*
 * Maps the layout ids of the scene, cleanup, notify, audio, dust and magnifier pages to their
 * bindings, and binding tags back to layout ids. getDataBinder walks one if-else chain that
 * compares the requested id with each known layout and constructs the matching binding over the
 * given view. getLayoutId strips a tag down to its layout name and switches over the same layouts.
 * Both halves list the same 31 layouts, so a layout added to one belongs in the other too. The
 * array overload and the BR name lookup always return null.
 */
package app.scenes;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.databinding.TwoTextBindingImpl;
import app.ui.binding3.LandingHeaderBinding;
import app.ui.binding3.LandingHeaderBinding2;
import app.ui.binding3.LandingHeaderBinding3;
import app.ui.binding3.MagnifierBinding;
import app.ui.binding3.NotifyPermissionBinding;
import app.ui.binding3.RecyclerListBinding;
import app.ui.binding3.TaskDetailBinding;
import net.pgdandroidix.mlctsfactor.R;

/**
 * Gives the binding of each layout of the scenes' pages that no module mapper of the first commit lists:
 * DataBindingUtil reaches it through androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding over view when layoutId is one of the listed layouts, and null
     * otherwise. The first equal id wins, and the view is handed to the binding's constructor as
     * given.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.scenes_fragment_scenes_anim) {
            return new app.ui.binding3.TaskLayoutBinding(component, view);
        } else if (layoutId == R.layout.scenes_fragment_cool_down) {
            return new app.ui.binding3.CoolDownBinding(component, view);
        } else if (layoutId == R.layout.scenes_include_tip) {
            return new TwoTextBindingImpl(component, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_news) {
            return new app.ui.binding3.ContentAppBarBinding(component, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_content_report) {
            // This binding takes a support.binding.BindingComponent, so component must be of that
            // type. Any other non-null component makes the cast throw ClassCastException, while a
            // null component passes through the cast.
            return new app.ui.binding3.ItemContainerBinding((support.binding.BindingComponent) component, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_content_news) {
            // The same cast to support.binding.BindingComponent as for the report content above.
            return new app.ui.binding3.LandingContentBinding2((support.binding.BindingComponent) component, view);
        } else if (layoutId == R.layout.scenes_permission_dialog) {
            return new app.ui.binding3.SettingsDialogBinding(component, view);
        } else if (layoutId == R.layout.scenes_dialog_notify_permission) {
            return new NotifyPermissionBinding(component, view);
        } else if (layoutId == R.layout.scenes_fragment_task) {
            return new TaskDetailBinding(component, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_clean) {
            return new LandingHeaderBinding3(component, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_default) {
            return new LandingHeaderBinding2(component, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_speed) {
            return new LandingHeaderBinding(component, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_envelope
                || layoutId == R.layout.scenes_fragment_landing_header_one_key_clean) {
            // The envelope header and the one-key-clean header share RecyclerListBinding, again
            // with the support.binding.BindingComponent cast.
            return new RecyclerListBinding((support.binding.BindingComponent) component, view);
        } else if (layoutId == R.layout.magnifier_fragment) {
            return new MagnifierBinding(component, view);
        } else if (layoutId == R.layout.dust_fragment) {
            return new app.ui.binding3.DustCleaningBinding(component, view);
        } else if (layoutId == R.layout.scenes_item_task) {
            return new app.ui.binding3.TaskItemBinding(component, view);
        } else if (layoutId == R.layout.cleanupx_fragment_tools) {
            return new app.scenes.databinding.RecyclerLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.notify_fragment_app) {
            return new lib.scenes.app.databinding.NotifyFragmentAppBinding(component, view);
        } else if (layoutId == R.layout.notify_adapter_item_app) {
            return new app.ui.binding3.CleanStateHolder(component, view);
        } else if (layoutId == R.layout.audio_fragment) {
            // The component is cast here as for the report content.
            return new app.ui.binding3.AudioSceneBinding((support.binding.BindingComponent) component, view);
        } else if (layoutId == R.layout.audio_adapter_item) {
            return new app.ui.binding3.AudioItemBinding(component, view);
        } else if (layoutId == R.layout.cleanup_fragment_junk_detail) {
            return new app.ui.binding3.JunkDetailBinding(component, view);
        } else if (layoutId == R.layout.scenes_fragment_security_check) {
            return new app.ui.binding3.SecurityCheckBinding(component, view);
        } else if (layoutId == R.layout.scenes_common_include_watch_tip) {
            return new app.ui.binding3.TimeAdTipsBinding(component, view);
        } else if (layoutId == R.layout.scenes_fragment_envelope_test) {
            return new app.scenes.databinding.ListButtonBindingImpl(component, view);
        } else if (layoutId == R.layout.notify_adapter_item_content) {
            return new app.ui.binding3.NotifyContentBinding(component, view);
        } else if (layoutId == R.layout.notify_fragment_content) {
            return new app.ui.binding3.NotifyBinding(component, view);
        } else if (layoutId == R.layout.scenes_fragment_junk) {
            return new app.scenes.databinding.LottieDetailBaseBindingImpl(component, view);
        } else if (layoutId == R.layout.scenes_fragment_network_check) {
            return new app.scenes.databinding.LottieRecyclerBindingImpl(component, view);
        } else if (layoutId == R.layout.cleanupx_tools_item_menu) {
            return new app.ui.binding3.MenuItemBinding2(component, view);
        }
        // null tells the caller that this mapper holds no binding for layoutId. Both a layout
        // missing from the chain and an id of 0 from getLayoutId end here.
        return null;
    }

    /**
     * Layouts whose root yields several views get no binding from this mapper; every call returns
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a binding tag into its layout id. It gives 0 when the tag is null, lacks the layout/
     * prefix or the _0 suffix, or names a layout not in the list.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // For example, "layout/scenes_item_task_0" has length 25, and substring(7, 23) drops the 7
        // chars of "layout/" and the 2 of "_0", leaving "scenes_item_task". Both checks above pass
        // only for a length of 9 or more, so the bounds never cross. "layout/_0" gives "" and
        // falls to default.
        switch (tag.substring(7, tag.length() - 2)) {
            // Each case names a layout of getDataBinder, in the same order. The envelope and
            // one-key-clean headers are separate cases here but share one branch there.
            case "scenes_fragment_scenes_anim": return R.layout.scenes_fragment_scenes_anim;
            case "scenes_fragment_cool_down": return R.layout.scenes_fragment_cool_down;
            case "scenes_include_tip": return R.layout.scenes_include_tip;
            case "scenes_fragment_landing_news": return R.layout.scenes_fragment_landing_news;
            case "scenes_fragment_landing_content_report": return R.layout.scenes_fragment_landing_content_report;
            case "scenes_fragment_landing_content_news": return R.layout.scenes_fragment_landing_content_news;
            case "scenes_permission_dialog": return R.layout.scenes_permission_dialog;
            case "scenes_dialog_notify_permission": return R.layout.scenes_dialog_notify_permission;
            case "scenes_fragment_task": return R.layout.scenes_fragment_task;
            case "scenes_fragment_landing_header_clean": return R.layout.scenes_fragment_landing_header_clean;
            case "scenes_fragment_landing_header_default": return R.layout.scenes_fragment_landing_header_default;
            case "scenes_fragment_landing_header_speed": return R.layout.scenes_fragment_landing_header_speed;
            case "scenes_fragment_landing_header_envelope": return R.layout.scenes_fragment_landing_header_envelope;
            case "scenes_fragment_landing_header_one_key_clean": return R.layout.scenes_fragment_landing_header_one_key_clean;
            case "magnifier_fragment": return R.layout.magnifier_fragment;
            case "dust_fragment": return R.layout.dust_fragment;
            case "scenes_item_task": return R.layout.scenes_item_task;
            case "cleanupx_fragment_tools": return R.layout.cleanupx_fragment_tools;
            case "notify_fragment_app": return R.layout.notify_fragment_app;
            case "notify_adapter_item_app": return R.layout.notify_adapter_item_app;
            case "audio_fragment": return R.layout.audio_fragment;
            case "audio_adapter_item": return R.layout.audio_adapter_item;
            case "cleanup_fragment_junk_detail": return R.layout.cleanup_fragment_junk_detail;
            case "scenes_fragment_security_check": return R.layout.scenes_fragment_security_check;
            case "scenes_common_include_watch_tip": return R.layout.scenes_common_include_watch_tip;
            case "scenes_fragment_envelope_test": return R.layout.scenes_fragment_envelope_test;
            case "notify_adapter_item_content": return R.layout.notify_adapter_item_content;
            case "notify_fragment_content": return R.layout.notify_fragment_content;
            case "scenes_fragment_junk": return R.layout.scenes_fragment_junk;
            case "scenes_fragment_network_check": return R.layout.scenes_fragment_network_check;
            case "cleanupx_tools_item_menu": return R.layout.cleanupx_tools_item_menu;
            // A well-formed tag for any other layout also gives 0.
            default: return 0;
        }
    }

    /**
     * No BR field names are kept, so every id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
