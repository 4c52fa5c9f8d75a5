package app.lockscreen.kl;

import app.debug.AppProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import java.util.concurrent.Callable;

/**
 * Queries {@link AppProxy#isStartAllowed()} asynchronously and passes the result,
 * on the main thread, to {@link LoadResultHandler} together with the wrapped task.
 */
public final class AsyncLoadTask implements Action {

    public final OnAdLoadListener context;
    public final Action task;

    public AsyncLoadTask(OnAdLoadListener context, Action task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public final void run() {
        AppProxy proxy = AppProxy.instance;

        Callable safetyGate = () -> proxy.isStartAllowed();

        new oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.o0oOOo.oo0OO00_2<>(safetyGate)
                .oo0O0oOo(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .oOo00Ooo(AndroidSchedulers.mainThread())
                .oo0OO00(
                        new LoadResultHandler(context, task),
                        io.reactivex.rxjava3.internal.functions.Functions.ERROR_CONSUMER,
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    }
}
