/*
 * Holds three executors created once in the constructor: a pool of two fixed threads, a cached
 * pool and a single-thread executor. The shared instance comes from the nested Holder. execute
 * runs a task on the cached pool, wrapped in a DelayedTask with zero delay.
 */
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {

    public ExecutorService fixedPool = null;

    public ExecutorService cachedPool = null;

    public ExecutorService singlePool = null;

    // The shared pool under the name that its static callers use.
    public static final ThreadPools executor = Holder.instance;

    public static final class Holder {
        public static final ThreadPools instance = new ThreadPools();
    }

    public void execute(Runnable task) {
        DelayedTask runnableTask = new DelayedTask(0, task);
        // The submit time is whole seconds since the epoch, narrowed to int to fit the task's
        // field.
        runnableTask.submitTime = new Long(System.currentTimeMillis()/1000).intValue();
        cachedPool.execute(runnableTask);
    }

    public ThreadPools() {

        fixedPool = Executors.newFixedThreadPool(2);

        cachedPool = Executors.newCachedThreadPool();

        singlePool = Executors.newSingleThreadExecutor();

    }


}
