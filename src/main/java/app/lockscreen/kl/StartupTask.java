package app.lockscreen.kl;

import app.logging.Logger;

/**
 * Entry point of the lock-screen check chain: logs the start, clears
 * {@link OnAdLoadListener#busy}, builds the chain of steps and runs it,
 * printing any failure.
 */
public final class StartupTask implements Runnable {

    public final OnAdLoadListener context;

    public StartupTask(OnAdLoadListener context) {
        this.context = context;
    }

    @Override
    public final void run() {
        NoOpRunnable noOp = NoOpRunnable.INSTANCE;
        Logger.Channel log = LockLog.logger();
        // decode embedded text
        byte[] bytes = {};
        for (int pos = 16; pos >= 1; pos--) {
            bytes[pos] = (byte) (bytes[pos] ^ bytes[pos - 1]);
        }
        bytes[0] = (byte) (bytes[0] ^ 217);
        log.info(new String(bytes, kotlin.text.Charsets.UTF_8));
        context.busy = false;

        AccountRefreshTask refreshTask = new AccountRefreshTask(context);
        AsyncLoadTask loadTask = new AsyncLoadTask(context, refreshTask);
        GatedRunnable gated = new GatedRunnable(context, loadTask);
        LoginCheckStep checkStep = new LoginCheckStep(context, noOp, gated);
        StartupChain chain = new StartupChain(checkStep);
        StartupRunner job = new StartupRunner(context, chain);
        try {
            job.run();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
