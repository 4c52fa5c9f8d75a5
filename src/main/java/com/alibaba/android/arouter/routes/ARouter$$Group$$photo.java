package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.gallery.GalleryActivity;
import app.photo.picture.PictureActivity;
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment;

/**
 * The route group "photo", as ARouter's annotation processor writes it for {@code @Route(path = "/photo/...")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$photo implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/photo/camera", RouteMeta.build(RouteType.FRAGMENT, CameraPreviewFragment.class, "/photo/camera", "photo", null, -1, -2147483648));
        atlas.put("/photo/gallery", RouteMeta.build(RouteType.ACTIVITY, GalleryActivity.class, "/photo/gallery", "photo", null, -1, -2147483648));
        atlas.put("/photo/picture", RouteMeta.build(RouteType.ACTIVITY, PictureActivity.class, "/photo/picture", "photo", null, -1, -2147483648));
    }
}
