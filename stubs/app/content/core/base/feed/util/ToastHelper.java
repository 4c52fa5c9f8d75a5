// Stand-in for the ByteDance content SDK (not served by any registry): its toast, the content pages'
// ToastUtils.
package app.content.core.base.feed.util;

import android.content.Context;

import com.bytedance.sdk.dp.DPToastType;

import app.content.core.feature.ui.util.ToastUtils;

public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String text, DPToastType type) {
        ToastUtils.show(context, text, type);
    }
}
