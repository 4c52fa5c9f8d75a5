package app.client.common.util.context

import android.content.Context
import app.ui.common.appcontext.getAppContext

// Holds the app's context under the names that these callers use.
object AppRegistry {
    object AppComponentHolder {
        val instance: Context
            get() = getAppContext()
    }
}
