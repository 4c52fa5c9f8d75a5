package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment;

/**
 * The route group "scene", as ARouter's annotation processor writes it for {@code @Route(path = "/scene/fragment/junk_detail")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$scene implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/scene/fragment/junk_detail", RouteMeta.build(RouteType.FRAGMENT, JunkDetailFragment.class, "/scene/fragment/junk_detail", "scene", null, -1, -2147483648));
    }
}
