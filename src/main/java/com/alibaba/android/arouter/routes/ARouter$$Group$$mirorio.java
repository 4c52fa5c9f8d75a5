package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.mirorio.ui.MirorioActivity;

/**
 * The route group "mirorio", as ARouter's annotation processor writes it for {@code @Route(path = "/mirorio/...")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$mirorio implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/mirorio/pages/main", RouteMeta.build(RouteType.ACTIVITY, MirorioActivity.class, "/mirorio/pages/main", "mirorio", null, -1, -2147483648));
    }
}
