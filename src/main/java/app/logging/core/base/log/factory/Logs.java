package app.logging.core.base.log.factory;

/** Makes the tagged loggers that the code keeps in static fields. */
public final class Logs {

    public static Logger createAIO(String tag) {
        return new Logger(tag);
    }

    public static final class Logger {
        public final String tag;

        Logger(String tag) {
            this.tag = tag;
        }
    }
}
