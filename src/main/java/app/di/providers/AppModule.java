package app.di.providers;

import android.app.Application;

import app.di.core.AppStatus;
import app.di.core.Config;

/**
 * What the app component's providers hand out: the app's config and its running state.
 */
public class AppModule {
    public final Config config;
    public final AppStatus appStatus;

    public AppModule(Application application) {
        this.config = new Config(application);
        this.appStatus = new AppStatus();
    }
}
