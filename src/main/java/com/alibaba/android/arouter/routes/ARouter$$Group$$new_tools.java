package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment;

/**
 * The route group "new_tools", as ARouter's annotation processor writes it for {@code @Route(path = "/new_tools/magnifier")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$new_tools implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/new_tools/magnifier", RouteMeta.build(RouteType.FRAGMENT, MagnifierFragment.class, "/new_tools/magnifier", "new_tools", null, -1, -2147483648));
    }
}
