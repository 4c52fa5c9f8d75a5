package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import b.mvp.camera.CameraResultActivity;

/**
 * The route group "magic", as ARouter's annotation processor writes it for {@code @Route(path = "/magic/...")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$magic implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/magic/camera/result/main", RouteMeta.build(RouteType.ACTIVITY, CameraResultActivity.class, "/magic/camera/result/main", "magic", null, -1, -2147483648));
    }
}
