package solvevik.core.internal.module.content.util;

/** The application context under the name that this package reads it by. */
public class AppContextHolder extends app.core.utils.AppContextHolder {
}
