package app.di.core;

import android.app.Application;

/**
 * The settings that the app component is built from: the application it serves.
 */
public class Config {
    public final Application application;

    public Config(Application application) {
        this.application = application;
    }
}
