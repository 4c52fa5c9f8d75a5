/*
 * Abstract hook for setting up an SDK against the Application, reporting success as a boolean.
 */
package track.cfg;

import android.app.Application;

public abstract class SdkInitializer {
    public abstract boolean init(Application app);
}
