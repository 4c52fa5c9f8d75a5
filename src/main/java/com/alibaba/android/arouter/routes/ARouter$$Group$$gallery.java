package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import bg.gallery.preview.PreviewActivity;

/**
 * The route group "gallery", as ARouter's annotation processor writes it for {@code @Route(path = "/gallery/...")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$gallery implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/gallery/preview", RouteMeta.build(RouteType.ACTIVITY, PreviewActivity.class, "/gallery/preview", "gallery", null, -1, -2147483648));
    }
}
