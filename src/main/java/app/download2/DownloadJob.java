/*
 * Starts one download attempt for a WorkManager worker. It reads the url, path, title, description
 * and flags from the worker's input data, builds an OkHttp request and enqueues it with a
 * DownloadCallback that wraps a RetryCallback. The RetryCallback holds the completer, so the
 * future built by CallbackToFutureAdapter resolves only when the asynchronous call finishes.
 */
package app.download2;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;

import com.vimedia.core.common.download.DownWorker;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DownloadJob implements CallbackToFutureAdapter.Resolver {


    public final DownWorker worker;


    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        RetryCallback retryCallback = new RetryCallback(worker, completer);
        Data inputData = worker.workerParams.inputData;
        String str = inputData.getString("url");
        String str2 = inputData.getString("path");
        // Typed values are read from the raw map, so a value that is missing or of another type
        // falls back to a default: notify false, click and notify type 1, downloadId -1,
        // auto-install true. A downloadId stored as an Integer also yields -1 because it is not a
        // Long.
        Object obj = inputData.getKeyValueMap().get("isNotify");
        boolean z = obj instanceof Boolean ? ((Boolean) obj).booleanValue() : false;
        Object obj2 = inputData.getKeyValueMap().get("clickType");
        int intValue = obj2 instanceof Integer ? ((Integer) obj2).intValue() : 1;
        Object obj3 = inputData.getKeyValueMap().get("notifyType");
        int intValue2 = obj3 instanceof Integer ? ((Integer) obj3).intValue() : 1;
        Object obj4 = inputData.getKeyValueMap().get("downloadId");
        long longValue = obj4 instanceof Long ? ((Long) obj4).longValue() : -1L;
        Object obj5 = inputData.getKeyValueMap().get("isAutoInstall");
        boolean z2 = obj5 instanceof Boolean ? ((Boolean) obj5).booleanValue() : true;
        String str3 = inputData.getString("title");
        String str4 = inputData.getString("des");
        // The client and the call are kept on the worker and replaced on every attempt.
        worker.httpClient = new OkHttpClient();
        // A null or malformed url makes the builder throw here, before anything is enqueued.
        Request build = new Request.Builder().url(str).build();
        worker.call = worker.httpClient.newCall(build);
        worker.call.enqueue(new DownloadCallback(worker, longValue, retryCallback, str2, z, str3, str4, intValue, intValue2, str, z2));
        // The returned object only labels the future for debugging; the completer inside it
        // carries the result.
        return retryCallback;
    }

    public DownloadJob(DownWorker worker) {
        super();
        this.worker = worker;
    }


}
