/*
 * Menu action that copies the bound feed item's copy text to the clipboard and shows a
 * copy-success toast, both through the application context.
 */
package app.draw.comment;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.content.core.base.feed.util.AppContextHolder;
import app.content.core.base.feed.util.ClientInfo;
import app.content.core.base.feed.util.ToastHelper;
import app.content.core.base.ui.menu.MenuAction;

public class CopyTextAction extends MenuAction {
    public final DrawVideoHolder host;

    public CopyTextAction(DrawVideoHolder host) {
        this.host = host;
    }

    @Override
    public void onAction() {
        super.onAction();
        String text = host.feedItem.copyText;
        // A null or empty text skips both the copy and the toast, so no success message appears
        // when nothing was copied.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClientInfo.copyText(AppContextHolder.appContext, text);
        ToastHelper.show(AppContextHolder.appContext, AppContextHolder.appContext.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
    }
}
