package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.cleanup.appmanager.AppManagerActivity;
import com.vellafen.module.cleanup.ui.point.PointFragment;

/**
 * The route group "cl", as ARouter's annotation processor writes it for {@code @Route(path = "/cl/fragment/app_manager")}
 * and {@code "/cl/fragment/point"}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$cl implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/cl/fragment/app_manager", RouteMeta.build(RouteType.ACTIVITY, AppManagerActivity.class, "/cl/fragment/app_manager", "cl", null, -1, -2147483648));
        atlas.put("/cl/fragment/point", RouteMeta.build(RouteType.FRAGMENT, PointFragment.class, "/cl/fragment/point", "cl", null, -1, -2147483648));
    }
}
