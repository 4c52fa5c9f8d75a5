package app.io.endian.concurrent;

import java.util.concurrent.Executor;

/** Runs each task on the calling thread. */
public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor INSTANCE;

    @Override
    public void execute(Runnable command) {
        // Completes before execute returns; exceptions from the task reach the caller.
        command.run();
    }
}
