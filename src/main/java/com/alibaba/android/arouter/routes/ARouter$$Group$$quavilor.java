package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.quavilor.search.SearchPageActivity;

/**
 * The route group "quavilor", as ARouter's annotation processor writes it for {@code @Route(path = "/quavilor/page/searching")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$quavilor implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/quavilor/page/searching", RouteMeta.build(RouteType.ACTIVITY, SearchPageActivity.class, "/quavilor/page/searching", "quavilor", null, -1, -2147483648));
    }
}
