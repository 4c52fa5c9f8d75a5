// Stand-in for the vimedia core SDK's starter (not served by any registry). There is no native SDK
// to start: it reports the start as done.
package sdk.core

import android.content.Context

object CoreInitializer {
    @JvmStatic
    fun init(context: Context, listener: CoreOptionsListener) {
        listener.onStarted?.run()
    }
}
