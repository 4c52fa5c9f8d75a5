/*
 * WebView download callback that hands the download URL to another activity instead of downloading
 * in-app. It keeps no per-view state, so the single shared INSTANCE can serve every web view.
 */
package app.ad.webview.client;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.storage3.AppContextHolder;
import swipeBackLayout.ByteDecoder;

/**
 * 下载启动监听器，以下载地址启动外部 Activity
 */
public final class DownloadStartListener implements DownloadListener {
    public static final DownloadStartListener INSTANCE = new DownloadStartListener();

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
        final int logLevel = AdWebViewModel.INITIAL_STATE;
        try {
            final Intent intent = new Intent(ByteDecoder.StringDecoder.decodeString(new byte[]{}, 97), Uri.parse(url));
            // The intent is started from the application context rather than from an Activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK for that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(ByteDecoder.StringDecoder.decodeString(new byte[]{}, 102));
            final Context context = AppContextHolder.INSTANCE.getContext();
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
