package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.ad.h5.play.H5PlayLauncher;

/**
 * The route group "h5", as ARouter's annotation processor writes it for {@code @Route(path = "/h5/play")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$h5 implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/h5/play", RouteMeta.build(RouteType.PROVIDER, H5PlayLauncher.class, "/h5/play", "h5", null, -1, -2147483648));
    }
}
