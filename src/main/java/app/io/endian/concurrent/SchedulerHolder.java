/*
 * Holds one shared scheduled executor in a volatile static field.
 */
package app.io.endian.concurrent;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder {
    public static volatile ScheduledExecutorService scheduler;
}
