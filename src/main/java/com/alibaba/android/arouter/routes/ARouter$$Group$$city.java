package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment;

/**
 * The route group "city", as ARouter's annotation processor writes it for {@code @Route(path = "/city/fragment")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$city implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/city/fragment", RouteMeta.build(RouteType.FRAGMENT, CityManagementFragment.class, "/city/fragment", "city", null, -1, -2147483648));
    }
}
