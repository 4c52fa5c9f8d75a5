/*
 * Shows the text as a short system toast whatever toast type is passed, and does nothing when the
 * context is null.
 */
package app.content.core.feature.ui.util;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

public class ToastUtils {
    public static void show(Context context, String text, DPToastType type) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
