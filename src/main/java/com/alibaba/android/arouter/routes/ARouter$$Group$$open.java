package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import va.es.o.ContainerActivity;

/**
 * The route group "open", as ARouter's annotation processor writes it for {@code @Route(path = "/open/activity/container")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$open implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/open/activity/container", RouteMeta.build(RouteType.ACTIVITY, ContainerActivity.class, "/open/activity/container", "open", null, -1, -2147483648));
    }
}
