package app.news.common.remote.config;

/** Kinds of remote log entries. */
public enum LogCategory {
    GENERAL
}
