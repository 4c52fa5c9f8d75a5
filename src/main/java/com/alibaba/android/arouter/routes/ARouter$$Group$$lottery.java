package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.lottery.main.LotteryMainActivity;
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;

/**
 * The route group "lottery", as ARouter's annotation processor writes it for {@code @Route(path = "/lottery/...")}:
 * the build runs no annotation processor, and the app adds the group when its tracking module starts.
 */
public class ARouter$$Group$$lottery implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/lottery/main", RouteMeta.build(RouteType.ACTIVITY, LotteryMainActivity.class, "/lottery/main", "lottery", null, -1, -2147483648));
        atlas.put("/lottery/dial", RouteMeta.build(RouteType.FRAGMENT, LotteryFragment.class, "/lottery/dial", "lottery", null, -1, -2147483648));
    }
}
