package app.di.core;

/**
 * The app's running state, as the app component hands it out.
 */
public class AppStatus {
}
