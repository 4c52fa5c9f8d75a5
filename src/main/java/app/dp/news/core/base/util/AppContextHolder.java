package app.dp.news.core.base.util;

/** The application context under the name that this package reads it by. */
public class AppContextHolder extends app.core.utils.AppContextHolder {
}
