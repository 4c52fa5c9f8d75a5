// Stand-in for the ByteDance content SDK (not served by any registry): the device helpers of its feed:
// the clipboard.
package app.content.core.base.feed.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClientInfo {
    private ClientInfo() {
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
