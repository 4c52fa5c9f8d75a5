package app.content.feed.module.core.util;

/** The application context under the name that this package reads it by. */
public class AppContextHolder extends app.core.utils.AppContextHolder {
}
