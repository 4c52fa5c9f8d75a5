/*
 * Streams an OkHttp download response into a file under saveDir and reports its start, progress,
 * completion and failure as DownloadEvent objects through the worker and through DownWorker's
 * static notify methods. Each path ends by handing the outcome to the delegate callback, which
 * completes the work. Failure events are sent only once worker.retryCount has reached zero, so
 * attempts that will be retried fail silently. Progress is shared with the worker through
 * worker.lastProgress, which decides when a new percent is reported.
 */
package app.download2;

import android.text.TextUtils;

import com.vimedia.core.common.download.DownWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ad.lib.base.helper.logging.AdLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadCallback implements Callback {

    public final DownWorker worker;
    public final long downloadId;
    /**
     * Receives the final outcome after the events have been sent. DownloadJob passes a
     * RetryCallback, which completes the work future, so every path below ends by calling it.
     */
    public final Callback delegate;
    public final String saveDir;
    public final boolean notify;
    public final String title;
    public final String desc;
    public final int clickType;
    public final int notifyType;
    public final String url;
    public final boolean autoInstall;

    @Override
    public void onFailure(Call call, IOException iOException) {


        // A failure event (type 3) is sent only when no retries remain. Earlier failures send no
        // event, and the delegate asks for a retry instead.
        if (worker.retryCount <= 0) {
            worker.sendEvent(new DownloadEvent(downloadId, 3, (int) downloadId, iOException.getMessage()));
        }


        delegate.onFailure(call, iOException);
    }

    @Override
    public void onResponse(Call call, Response response) {

        if (response.isSuccessful()) {
            String realUrl = response.request().url().toString();//获取重置后的url
            AdLog.info("DownWorker", "realUrl------>" + realUrl);
            String suffix = "";
            // The suffix is taken only when the last dot comes after the last slash. A path ending
            // /files/app.apk gives .apk, while host.com/download gives an empty suffix because its
            // only dot is in the host.
            if (!TextUtils.isEmpty(realUrl) && (realUrl.lastIndexOf(".") > realUrl.lastIndexOf("/"))) {
                suffix = realUrl.substring(realUrl.lastIndexOf("."));
            }
            AdLog.info("DownWorker", "suffix------>" + suffix);
            // Without an extension in the url, the file takes the task's file name (title).
            final File file = new File(saveDir, suffix.isEmpty() ? title : suffix);
            // Bytes are copied 2048 at a time.
            byte[] bArr = new byte[2048];
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            long total = 0;

            try {
                // Rejects a target whose canonical path lies outside saveDir. The IOException
                // lands in the catch below and is handled like a network failure.
                ensureInsideDir(new File(saveDir, ""), file);
                // OkHttp reports -1 here when the server sends no length.
                long contentLength = response.body().contentLength();
                AdLog.info("DownWorker", "total------>" + contentLength);

                float f = (float) contentLength;

                // The start notification and the start event (type 0) both come before anything is
                // written to the file.
                DownWorker.notifyStart(worker, notify, title, desc, clickType, notifyType, url);
                worker.sendEvent(new DownloadEvent(downloadId, 0, 0, (int) (f * 1.0f / f * 100.0f)));

                inputStream = response.body().byteStream();
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    total += (long) read;
                    fileOutputStream.write(bArr, 0, read);
                    // This is the whole percent of bytes read so far: 102400 of 204800 gives 0.5
                    // and so 50. Only a value above worker.lastProgress is reported, so each
                    // percent step yields at most one notification and one type 1 event.
                    float f2 = (((float) total) * 1.0f) / ((float) contentLength);
                    int i = (int) (f2 * 100.0f);
                    if (i > worker.lastProgress) {
                        worker.lastProgress = i;
                        AdLog.info("DownWorker", "progress------>" + i);
                        DownWorker.notifyProgress(worker, i, url, notify);

                        worker.sendEvent(new DownloadEvent(downloadId, 1, i));

                    }
                }
                fileOutputStream.flush();

                // The completion notification and the type 2 event carry the written file's path,
                // and both come before the delegate is told of success.
                DownWorker.notifyComplete(worker, file.getPath(), url, notify, autoInstall);

                worker.sendEvent(new DownloadEvent(downloadId, 2, file.getPath()));

                delegate.onResponse(call, response);

            } catch (IOException e) {


                // Read, write and path-check failures follow the same rule as onFailure: an event
                // is sent only on the last attempt, then the delegate decides whether to retry.
                if (worker.retryCount <= 0) {
                    worker.sendEvent(new DownloadEvent(downloadId, 3, (int) downloadId, e.getMessage()));
                }

                delegate.onFailure(call, e);

            } finally {
                // Both streams are closed whatever happened. A close failure is swallowed so that
                // it cannot replace the outcome already given to the delegate.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    // close failures are ignored
                }
            }

        } else {
            // A status outside 2xx counts as failure. The body is closed unread, and a
            // message-less IOException, so the event carries a null message, goes through the same
            // retry path.
            response.body().close();
            IOException iOException = new IOException();
            if (worker.retryCount <= 0) {
                worker.sendEvent(new DownloadEvent(downloadId, 3, (int) downloadId, iOException.getMessage()));
            }
            delegate.onFailure(call, iOException);
        }

    }

    /**
     * Canonical paths resolve .. segments and links before they are compared. The trailing
     * separator makes /data/dl reject /data/dl2/x, which a bare prefix test would accept.
     */
    private static void ensureInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(dirPath)) {
            throw new IOException("Invalid file path: " + file.getPath());
        }
    }

    public DownloadCallback(DownWorker worker, long downloadId, Callback delegate, String saveDir, boolean notify, String title, String desc, int clickType, int notifyType, String url, boolean autoInstall) {
        super();
        this.worker = worker;
        this.downloadId = downloadId;
        this.delegate = delegate;
        this.saveDir = saveDir;
        this.notify = notify;
        this.title = title;
        this.desc = desc;
        this.clickType = clickType;
        this.notifyType = notifyType;
        this.url = url;
        this.autoInstall = autoInstall;
    }


}
