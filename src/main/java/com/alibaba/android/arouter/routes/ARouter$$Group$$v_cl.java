package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.vellafen.vest.VestHomeFragment;

/**
 * The route group "v_cl", as ARouter's annotation processor writes it for {@code @Route(path = "/v_cl/fragment/home")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$v_cl implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/v_cl/fragment/home", RouteMeta.build(RouteType.FRAGMENT, VestHomeFragment.class, "/v_cl/fragment/home", "v_cl", null, -1, -2147483648));
    }
}
