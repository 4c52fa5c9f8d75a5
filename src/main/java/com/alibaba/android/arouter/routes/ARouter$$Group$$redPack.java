package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment;

/**
 * The route group "redPack", as ARouter's annotation processor writes it for {@code @Route(path = "/redPack/fragment/envelope_test")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$redPack implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/redPack/fragment/envelope_test", RouteMeta.build(RouteType.FRAGMENT, EnvelopeTestFragment.class, "/redPack/fragment/envelope_test", "redPack", null, -1, -2147483648));
    }
}
