package app.lockscreen.kl;

import app.debug.EventDispatcher;
import app.debug.LaunchReporter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;

/**
 * Broadcasts status event 238 when {@link LaunchReporter#isLocaleBlocked()} holds.
 * Otherwise combines the results of {@link AuthAttemptJob} and the day-elapsed check
 * of {@link TimestampJob} through {@link ErrorReporter}, and hands the outcome
 * ({@code false} on error) to {@link FailureHandler} on the main thread.
 */
public final class AccountRefreshTask implements Action {

    public final OnAdLoadListener context;

    public AccountRefreshTask(OnAdLoadListener context) {
        this.context = context;
    }

    @Override
    public final void run() {
        if (LaunchReporter.isLocaleBlocked()) {
            LaunchReporter.reportStatusEvent(11);
            // decode embedded text
            byte[] bytes = {};
            for (int pos = 17; pos >= 1; pos--) {
                bytes[pos] = (byte) (bytes[pos] ^ bytes[pos - 1]);
            }
            bytes[0] = (byte) (bytes[0] ^ 168);
            EventDispatcher.broadcast(
                    new String(bytes, kotlin.text.Charsets.UTF_8), context.statusEvent(238));
            return;
        }

        LockScreenController controller = LockScreenController.INSTANCE;
        long now = System.currentTimeMillis();

        AuthAttemptJob attemptJob = AuthAttemptJob.INSTANCE;
        oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.oOoOo0O0.o00o00o authStage =
                new oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.oOoOo0O0.o00o00o<>(attemptJob);
        TimestampJob timestampJob = TimestampJob.INSTANCE;
        oo0O0o.o00o00o.o00o00o.ooooOOo.oo000OOo_2 timestampStage =
                new oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.oOoOo0O0.o00o00o<>(timestampJob);

        oo0O0o.o00o00o.o00o00o.ooooOOo.oo000OOo_2.ooOO00O0(authStage,
                        timestampStage.o000oooO(new DayElapsedCheck(context, now)), new ErrorReporter(context))
                .o0O00OOo(AndroidSchedulers.mainThread())
                .oooo00Oo(Boolean.FALSE)
                .OooOooO(new FailureHandler(context), BasePresenter.INSTANCE);
    }
}
