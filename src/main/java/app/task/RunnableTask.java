/*
 * Base for pool tasks: run calls execute, and submitTime stays 0 until whoever submits the task
 * sets it.
 */
package app.task;

public abstract class RunnableTask implements Runnable {
    public int submitTime = 0;
    @Override
    public void run() {
        execute();
    }

    public abstract void execute();
}
