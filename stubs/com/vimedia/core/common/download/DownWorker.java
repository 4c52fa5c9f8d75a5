// Stand-in for the vimedia SDK's download worker (not served by any registry). WorkManager runs it with the
// input that app.download2.DownloadManager2 enqueues; it hands the download to the app's DownloadJob, sends the
// DownloadEvents that DownloadManager2 listens for on EventBus, and shows the download's progress in a
// notification through DownloadHelper when the task asks for one. Installing the apk is left to the app's
// listener, which gets the file's path with the completion event.
package com.vimedia.core.common.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import org.greenrobot.eventbus.EventBus;

import app.download2.DownloadEvent;
import app.download2.DownloadJob;
import app.sdk.core.common.util.DownloadHelper;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public class DownWorker extends ListenableWorker {

    private static final String CHANNEL_ID = "download";

    /** The worker's input, as DownloadJob reads it. */
    public static final class Params {
        public final Data inputData;

        Params(Data inputData) {
            this.inputData = inputData;
        }
    }

    public final Params workerParams;
    public int retryCount = 3;
    public int lastProgress;
    public OkHttpClient httpClient;
    public Call call;

    public DownWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        workerParams = new Params(params.getInputData());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(new DownloadJob(this));
    }

    @Override
    public void onStopped() {
        if (call != null) {
            call.cancel();
        }
    }

    public void sendEvent(DownloadEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void notifyStart(DownWorker worker, boolean notify, String title, String desc, int clickType,
                                   int notifyType, String url) {
        if (!notify) {
            return;
        }
        DownloadHelper helper = DownloadHelper.getInstance(worker.getApplicationContext());
        if (helper.notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            helper.notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(worker.getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(desc)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        int id = (int) helper.checksum(url.getBytes());
        helper.notifyIdByUrl.put(url, String.valueOf(id));
        helper.notifyTasks.put(url, builder);
        helper.notificationManager.notify(id, builder.build());
    }

    public static void notifyProgress(DownWorker worker, int progress, String url, boolean notify) {
        update(worker, url, notify, builder -> builder.setProgress(100, progress, false));
    }

    public static void notifyComplete(DownWorker worker, String path, String url, boolean notify, boolean autoInstall) {
        update(worker, url, notify, builder -> builder.setProgress(0, 0, false)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentText(path)
                .setAutoCancel(true));
    }

    private interface Change {
        NotificationCompat.Builder apply(NotificationCompat.Builder builder);
    }

    private static void update(DownWorker worker, String url, boolean notify, Change change) {
        DownloadHelper helper = DownloadHelper.getInstance(worker.getApplicationContext());
        NotificationCompat.Builder builder = helper.notifyTasks.get(url);
        String id = helper.notifyIdByUrl.get(url);
        if (!notify || builder == null || id == null || helper.notificationManager == null) {
            return;
        }
        Notification notification = change.apply(builder).build();
        helper.notificationManager.notify(Integer.parseInt(id), notification);
    }
}
