package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment;
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsTabFragment;

/**
 * The route group "cleanupx", as ARouter's annotation processor writes it for {@code @Route(path = "/cleanupx/fragment/tools")}
 * and {@code "/cleanupx/fragment/tab_home"}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$cleanupx implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/cleanupx/fragment/tools", RouteMeta.build(RouteType.FRAGMENT, ToolsFragment.class, "/cleanupx/fragment/tools", "cleanupx", null, -1, -2147483648));
        atlas.put("/cleanupx/fragment/tab_home", RouteMeta.build(RouteType.FRAGMENT, ToolsTabFragment.class, "/cleanupx/fragment/tab_home", "cleanupx", null, -1, -2147483648));
    }
}
