/*
 * Pool task that sleeps for delayMillis, logs its submit time, then runs the wrapped Runnable on
 * the same thread.
 */
package app.task;

import app.util.text.TextHelpers;

import app.ad.lib.base.helper.logging.AdLog;

/***
 * 延时执行任务
 */
public class DelayedTask extends RunnableTask {
    public final long delayMillis;
    public final Runnable task;

    public DelayedTask(long delayMillis, Runnable task) {
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public void execute() {
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AdLog.verbose("t",  TextHelpers.newBuilderString("thread-").append(this.submitTime).toString());
        task.run();
    }
}
