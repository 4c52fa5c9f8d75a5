package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.ads.embed.web.WebInterruptServer;

/**
 * The route group "pipeext", as ARouter's annotation processor writes it for
 * {@code @Route(path = "/pipeext/web/interrupt")}: the build runs no annotation processor, and the
 * app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$pipeext implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/pipeext/web/interrupt", RouteMeta.build(RouteType.PROVIDER, WebInterruptServer.class, "/pipeext/web/interrupt", "pipeext", null, -1, -2147483648));
    }
}
