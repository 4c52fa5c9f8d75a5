package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.cylelor.ui.CyleLorActivity;
import com.vellafen.module.tx.TxCleanFragment;

/**
 * The route group "mc", as ARouter's annotation processor writes it for {@code @Route(path = "/mc/activity/cyleLor")}
 * and {@code "/mc/fragment/TX_CLEAN"}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$mc implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/mc/activity/cyleLor", RouteMeta.build(RouteType.ACTIVITY, CyleLorActivity.class, "/mc/activity/cyleLor", "mc", null, -1, -2147483648));
        atlas.put("/mc/fragment/TX_CLEAN", RouteMeta.build(RouteType.FRAGMENT, TxCleanFragment.class, "/mc/fragment/TX_CLEAN", "mc", null, -1, -2147483648));
    }
}
