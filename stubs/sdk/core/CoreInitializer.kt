// Stand-in for the vimedia core SDK's starter (not served by any registry). There is no native SDK
// to start: it keeps the options it was started with and reports the start as done.
package sdk.core

import android.content.Context
import sdk.core.options.CoreOptions

object CoreInitializer {
    var options: CoreOptions? = null
        private set

    @JvmStatic
    fun init(context: Context, listener: CoreOptionsListener) {
        options = listener.options
        listener.onStarted?.run()
    }
}
