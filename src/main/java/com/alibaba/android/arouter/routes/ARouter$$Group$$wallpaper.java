package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import wallpaper.detail.WallpaperDetailActivity;

/**
 * The route group "wallpaper", as ARouter's annotation processor writes it for {@code @Route(path = "/wallpaper/...")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$wallpaper implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/wallpaper/detail/main", RouteMeta.build(RouteType.ACTIVITY, WallpaperDetailActivity.class, "/wallpaper/detail/main", "wallpaper", null, -1, -2147483648));
    }
}
