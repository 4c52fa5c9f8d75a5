/*
 * Registers six tool pages under the route group "new_tools". Each is a fragment that ARouter can
 * look up by its path string. ARouter keeps a map keyed by path. loadInto fills that map for this
 * group, and later navigation by path finds the fragment class in it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyAppFragment;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyCoverFragment;

/**
 * The route group "new_tools", as ARouter's annotation processor writes it for the {@code @Route} pages of the tools (magnifier,
 * volume, dust, notification cleaner):
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$new_tools implements IRouteGroup {
    /**
     * ARouter calls this when a path in "new_tools" is first looked up; the first path segment
     * must match the group name for that lookup to land here.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each entry passes the route type, target class, path, group, a null parameter-type map,
        // priority -1 and extra value Integer.MIN_VALUE.
        atlas.put("/new_tools/audio", RouteMeta.build(RouteType.FRAGMENT, AudioFragment.class, "/new_tools/audio", "new_tools", null, -1, -2147483648));
        atlas.put("/new_tools/dust", RouteMeta.build(RouteType.FRAGMENT, DustFragment.class, "/new_tools/dust", "new_tools", null, -1, -2147483648));
        atlas.put("/new_tools/magnifier", RouteMeta.build(RouteType.FRAGMENT, MagnifierFragment.class, "/new_tools/magnifier", "new_tools", null, -1, -2147483648));
        atlas.put("/new_tools/notify/app", RouteMeta.build(RouteType.FRAGMENT, NotifyAppFragment.class, "/new_tools/notify/app", "new_tools", null, -1, -2147483648));
        atlas.put("/new_tools/notify/content", RouteMeta.build(RouteType.FRAGMENT, NotifyContentFragment.class, "/new_tools/notify/content", "new_tools", null, -1, -2147483648));
        // Map.put replaces an earlier entry with the same key, so a repeated path would leave only
        // the last class registered.
        atlas.put("/new_tools/notify/cover", RouteMeta.build(RouteType.FRAGMENT, NotifyCoverFragment.class, "/new_tools/notify/cover", "new_tools", null, -1, -2147483648));
    }
}
