package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.web.WebPageActivity;
import com.tz.gg.pipe.web.EmbedWebFragment;

/**
 * The route group "pipe", as ARouter's annotation processor writes it for the {@code @Route}s under
 * "/pipe/": the build runs no annotation processor, and the app adds the group when its tracking
 * module starts.
 */
public class ARouter$$Group$$pipe implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/pipe/page/web", RouteMeta.build(RouteType.ACTIVITY, WebPageActivity.class, "/pipe/page/web", "pipe", null, -1, -2147483648));
        atlas.put("/pipe/sense/web/embed", RouteMeta.build(RouteType.FRAGMENT, EmbedWebFragment.class, "/pipe/sense/web/embed", "pipe", null, -1, -2147483648));
    }
}
