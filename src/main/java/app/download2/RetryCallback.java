/*
 * Turns the outcome of a download call into the result of the worker's future. Success sets
 * Result.Success. A failure with retries left uses up one retry and sets Result.Retry, so
 * WorkManager runs the work again, and a failure with none left fails the future with the
 * exception. With retryCount 2, the first two failures give Retry and the third sets the
 * exception. DownloadCallback reads the same counter before calling here, so its failure event
 * comes with the final failure.
 */
package app.download2;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.vimedia.core.common.download.DownWorker;

import java.io.IOException;

import app.ad.lib.base.helper.logging.AdLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RetryCallback implements Callback {


    public final DownWorker worker;

    public final CallbackToFutureAdapter.Completer task;

    @Override
    public void onFailure(Call call, IOException iOException) {

        if (worker.retryCount <= 0) {
            task.setException(iOException);
        } else {
            //失败时 重试机制
            worker.retryCount = worker.retryCount - 1;
            ListenableWorker.Result result = new ListenableWorker.Result.Retry();
            task.set(result);
            AdLog.info("DownWorker", "retryCout:" + worker.retryCount);
        }

    }


    @Override
    public void onResponse(Call call, Response response) {
        task.set(new ListenableWorker.Result.Success());
    }

    public RetryCallback(DownWorker worker2, CallbackToFutureAdapter.Completer task2) {
        super();
        this.worker = worker2;
        this.task = task2;
    }
}
