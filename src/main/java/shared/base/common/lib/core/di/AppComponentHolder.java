/*
 * The process's Application comes from the framework's AppGlobals, and four method names return
 * that same object.
 */
package shared.base.common.lib.core.di;

import android.app.AppGlobals;
import android.app.Application;
import android.content.Context;

/**
 * Holds the app's base component: the running Application and the context taken from it.
 */
public final class AppComponentHolder {

    public static final BaseAppComponent baseAppComponent = new BaseAppComponent();

    private AppComponentHolder() {
    }

    public static final class BaseAppComponent {

        public Application application() {
            return AppGlobals.getInitialApplication();
        }

        public Application getApplication() {
            return application();
        }

        /**
         * The context returned is the Application itself, so it lives as long as the process and
         * holds no activity.
         */
        public Context context() {
            return application();
        }

        public Context getContext() {
            return application();
        }
    }
}
