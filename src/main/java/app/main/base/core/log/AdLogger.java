package app.main.base.core.log;

import app.log3.Logger;

/** Logs through the given logger; the mask and marker of the callers are not used. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void info(Logger logger, String name, String message, Throwable throwable, int mask, Object marker) {
        logger.info(name, message, throwable);
    }
}
