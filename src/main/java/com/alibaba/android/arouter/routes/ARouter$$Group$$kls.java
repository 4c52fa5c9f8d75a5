package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.lockscreen.kl.LockScreenModule;

/**
 * The route group "kls", as ARouter's annotation processor writes it for {@code @Route(path = "/kls/kl")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$kls implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/kls/kl", RouteMeta.build(RouteType.PROVIDER, LockScreenModule.class, "/kls/kl", "kls", null, -1, -2147483648));
    }
}
