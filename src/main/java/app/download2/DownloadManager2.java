/*
 * Schedules file downloads as WorkManager jobs and tracks each by an id derived from its url's
 * checksum. enqueue stores per-url flags, picks a cache path, cancels any tracked job with the
 * same id, then queues a unique DownWorker job. cancel finds the id by url, clears its
 * notification and removes it from the maps. Download events arrive through EventBus on the main
 * thread and go to the listener stored under their id. One shared instance is kept, built from the
 * first context passed in.
 */
package app.download2;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.vimedia.core.common.download.DownWorker;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.sdk.core.common.util.DownloadHelper;
import app.util.text.TextHelpers;

/**
 * @description 下载管理类
 */
public class DownloadManager2 {

    /**
     * Describes one download request; its fields are copied into the worker's input data, and
     * fileName gets a time-based default when empty.
     */
    public static class TaskInfo {
        public String url;
        public String fileName;
        public boolean isAutoInstall;//是否自动安装

        public boolean isNotify;
        public int clickType = 1;
        public int notifyType = 1;
        public String description = "";

        public TaskInfo(String url) {
            this.url = url;
        }
    }

    public interface DownloadListener2 {
        void onEvent(DownloadEvent event);
    }

    public Context context;
    /**
     * tasks maps download id to request; the two url maps hold the notify and auto-install flags,
     * which cancel reads and clears.
     */
    public HashMap<Long, TaskInfo> tasks;
    public HashMap<String,Boolean> autoInstallByUrl;
    public HashMap<String,Boolean> notifyByUrl;
    public HashMap<Long, DownloadListener2> listeners;
    public static DownloadManager2 instance;

    public DownloadManager2(Context context) {
        this.context = context;
        tasks = new HashMap<>();
        autoInstallByUrl = new HashMap<>();
        notifyByUrl = new HashMap<>();
        listeners = new HashMap<>();

        //注册事件总线
        EventBus.getDefault().register(this);
    }

    /**
     * Lazily creates the shared manager; later calls return it and ignore their context argument.
     */
    public static DownloadManager2 getInstance(Context context) {
        if (instance== null) {
            instance = new DownloadManager2(context);
        }
        return instance;
    }

    /**
     * Runs on the main thread for each posted DownloadEvent; events whose id has no listener are
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadEvent event) {

        if (event != null) {
            DownloadListener2 listener = listeners.get(event.downloadId);
            if (listener != null) {
                listener.onEvent(event);
            }
        }

    }

    /**
     * 下载入队列 enqueue
     * @return downloadId
     */
    public long enqueue(TaskInfo taskInfo) {

        // The flags are stored by url first, so a later request for the same url overwrites them.
        String urlkey = taskInfo.url;
        autoInstallByUrl.put(urlkey, taskInfo.isAutoInstall);
        notifyByUrl.put(urlkey, taskInfo.isNotify);

        if (TextUtils.isEmpty(taskInfo.fileName)) {
            // Without a name, the current epoch milliseconds become the name, so the file has no
            // extension.
            taskInfo.fileName = "" + System.currentTimeMillis();
        }
        //文件名
        String fileName = taskInfo.fileName;
        String urlStr = taskInfo.url;

        //path 下载后的路径
        String downloadPath = "";
        File file1 = null;
        //是否指定了下载路径
        if (!TextUtils.isEmpty(downloadPath)) {
            file1 = new File(downloadPath, fileName);
        } else {//默认缓存目录
            // downloadPath is empty, so this branch runs: the external cache dir is used when
            // present, else the internal cache, giving <cache>/download/apk/<fileName>.
            StringBuilder str2 = new StringBuilder();
            File externalFilesDir = context.getExternalCacheDir();
            if (externalFilesDir == null) {
                str2.append(context.getCacheDir().getPath());
            } else {
                str2.append(externalFilesDir.getPath());
            }
            str2.append("/").append("download").append("/").append("apk").append("/");
            file1 = new File(str2.toString(), fileName);
        }
        if (!file1.exists()) file1.mkdirs();

        //根据传递的url，生成 downloadId,根据 downloadId 作为任务传递的外键id
        long downloadId = DownloadHelper.getInstance(context).checksum(urlStr.getBytes());
        //截断为 32 位有符号整数
        downloadId = (int) (downloadId & ~0L);
        //查询任务管理里是否存在这个任务，先取消之前的任务
        if (tasks.containsKey(downloadId)) {
            // Ids keep the checksum's low 32 bits sign-extended, e.g. 4294967301 becomes 5 and
            // 0xFFFFFFFF becomes -1; a tracked id first has its job cancelled and its listener
            // dropped.
            WorkManager.getInstance(context).cancelUniqueWork(String.valueOf(downloadId));
            if (listeners != null && listeners.containsKey(downloadId)) {
                listeners.remove(downloadId);
            }
        }
        //添加入任务管理
        tasks.put(downloadId, taskInfo);

        // The job runs only while a network connection is available.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        String str3 = "url";
        // These keys form the worker's input Data, including the path, id and notification
        // settings.
        HashMap<String, Object> singletonMap = new HashMap<>(TextHelpers.singletonMap(str3, urlStr));
        singletonMap.put("path", file1.getPath());
        singletonMap.put("downloadId", downloadId);
        singletonMap.put("isNotify", Boolean.valueOf(taskInfo.isNotify));
        singletonMap.put("clickType", Integer.valueOf(taskInfo.clickType));
        singletonMap.put("notifyType", Integer.valueOf(taskInfo.notifyType));
        singletonMap.put("isAutoInstall", Boolean.valueOf(taskInfo.isAutoInstall));
        singletonMap.put("title", fileName);
        singletonMap.put("des", taskInfo.description);
        Data inputData = new Data.Builder().putAll(singletonMap).build();
        // The url tag lets the job be found by url; if the worker asks for a retry, waits grow
        // linearly in 10-second steps.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DownWorker.class)
                .addTag(String.valueOf(urlStr))
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .build();
        //以 downloadId 作为唯一任务名入队，已存在同名任务时保留原任务
        WorkManager.getInstance(context).enqueueUniqueWork("" + downloadId, ExistingWorkPolicy.KEEP, workRequest);
        // The returned id is the key used by tasks, listeners and cancel.
        return downloadId;
    }

    /**
     * 只针对单个任务
     * @param urlKey 下载地址
     */
    public void cancel(String urlKey) {
        // Only the first task with this url is used; with no match the id stays 0, and the cancel
        // and removals below use id 0.
        try {
            long downloadId = 0;
            if (tasks != null) {
                Iterator<Long> it = tasks.keySet().iterator();
                while (it.hasNext()) {
                    long id = it.next();
                    TaskInfo taskInfo = tasks.get(id);
                    String url = taskInfo.url;
                    if (!TextUtils.isEmpty(url) && urlKey.equals(url)) {
                        downloadId = id;
                        break;
                    }
                }
            }

            if (notifyByUrl != null && notifyByUrl.containsKey(urlKey)) {
                // The notification is cleared only when the url was enqueued with isNotify true;
                // the id stored for the url in DownloadHelper is parsed as an int.
                if (notifyByUrl.get(urlKey)) {
                    //取消通知栏
                    DownloadHelper downloadHelper = DownloadHelper.getInstance(context);
                    if (downloadHelper.notificationManager != null) {
                        String notifyId = downloadHelper.notifyIdByUrl.get(urlKey);
                        if (!TextUtils.isEmpty(notifyId)) {
                            // A non-numeric id makes parseInt throw NumberFormatException, a
                            // subclass of IllegalArgumentException, so the catch below ends cancel
                            // before the job is cancelled or the maps are cleared.
                            downloadHelper.notificationManager.cancel(Integer.parseInt(notifyId));
                            downloadHelper.notifyIdByUrl.remove(notifyId);
                        }
                        downloadHelper.notifyTasks.remove(urlKey);
                    }
                }
            }
            //取消任务
            WorkManager.getInstance(context).cancelUniqueWork(String.valueOf(downloadId));

            // Dropping the listener keeps later events for this id from reaching it.
            if (listeners!= null && listeners.containsKey(Long.valueOf(downloadId))) {
                listeners.remove(downloadId);
            }
            //任务列表中减去
            if (tasks!= null && tasks.containsKey(Long.valueOf(downloadId))) {
                tasks.remove(downloadId);
            }

            // The url flags go last, clearing what enqueue stored for this url.
            if (autoInstallByUrl!= null && autoInstallByUrl.containsKey(urlKey)) {
                autoInstallByUrl.remove(urlKey);
            }
            if (notifyByUrl!= null && notifyByUrl.containsKey(urlKey)) {
                notifyByUrl.remove(urlKey);
            }
        } catch (IllegalArgumentException e) {

        }
    }
}
