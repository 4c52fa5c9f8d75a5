/*
 * Keeps one lazily created LogManager whose log method forwards to an AndroidLogger.
 */
package app.log5;

import java.util.concurrent.locks.ReentrantLock;

/***
 * 日志打印
 */
public class LogManager {

    public static volatile LogManager instance = null;
    public static ReentrantLock lock = new ReentrantLock();
    public AndroidLogger logger;

    public static LogManager getInstance() {
        // Creation is double-checked. The volatile read skips the lock once the instance is set,
        // and the second check under the lock stops two threads that both saw null from creating
        // two instances.
        if (instance == null) {
            lock.lock();
            if (instance == null) {
                instance = new LogManager();
            }
            lock.unlock();
        }
        return instance;
    }

    public LogManager() {
        logger = new AndroidLogger();
    }

    public void log(int level, String tag, String messages, Throwable t) {
        // Logging does nothing if the public logger field has been set to null.
        if (logger != null) {
            logger.printLog(level, tag, messages, t);
        }
    }

}
