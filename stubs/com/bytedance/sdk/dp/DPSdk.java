// Stand-in for the ByteDance content SDK (not served by any registry): starting it always works,
// at once, and the config's listener is told so; it keeps the context; factory() makes its widgets.
package com.bytedance.sdk.dp;

import android.content.Context;

import app.dp.sdk.core.internal.utils.AppContextHolder;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    private DPSdk() {
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        AppContextHolder.context = context.getApplicationContext();
        // The draw feed's parts keep the same context under their own holders.
        sdk.content.feed.core.impl.util.AppContextHolder.context = AppContextHolder.context;
        app.content.core.base.feed.util.AppContextHolder.appContext = AppContextHolder.context;
        app.content.feed.module.core.util.AppContextHolder.appContext = AppContextHolder.context;
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(true);
        }
    }
}
