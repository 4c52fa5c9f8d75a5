// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a task run off the main thread.
package app.dp.sdk.core.news.task;

public abstract class BaseTask implements Runnable {
}
