package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog;

/**
 * The route group "cornucopia", as ARouter's annotation processor writes it for {@code @Route(path = "/cornucopia/...")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$cornucopia implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/cornucopia/fmt/withdraw", RouteMeta.build(RouteType.FRAGMENT, WithdrawCashDialog.class, "/cornucopia/fmt/withdraw", "cornucopia", null, -1, -2147483648));
    }
}
