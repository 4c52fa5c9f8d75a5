package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment;

/**
 * The route group "selectCity", as ARouter's annotation processor writes it for {@code @Route(path = "/selectCity/fragment")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$selectCity implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/selectCity/fragment", RouteMeta.build(RouteType.FRAGMENT, SelectCityFragment.class, "/selectCity/fragment", "selectCity", null, -1, -2147483648));
    }
}
