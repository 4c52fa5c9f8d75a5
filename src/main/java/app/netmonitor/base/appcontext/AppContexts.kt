package app.netmonitor.base.appcontext

import android.content.Context
import app.base.component.BaseAppComponent

// The app-wide context for the callers in this package's name.
fun getAppContext(): Context = BaseAppComponent.context
