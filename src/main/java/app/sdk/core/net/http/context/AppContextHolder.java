package app.sdk.core.net.http.context;

/** The application context under the name that this package reads it by. */
public class AppContextHolder extends app.core.utils.AppContextHolder {
}
