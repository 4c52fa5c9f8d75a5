package app.di.providers;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import app.di.core.AppStatus;
import app.di.core.Config;

/**
 * The app-wide component: the application, its context, settings, state and Gson. The short
 * forms are the names that some callers use for the same things.
 */
public interface AppComponent {
    AppStatus getAppStatus();

    Context getContext();

    Application getApplication();

    Config getStore();

    Gson getGson();

    default Context context() {
        return getContext();
    }

    default Context appContext() {
        return getContext();
    }

    default Context applicationContext() {
        return getContext();
    }

    default Application application() {
        return getApplication();
    }

    default Gson gson() {
        return getGson();
    }
}
