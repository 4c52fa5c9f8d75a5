package app.crash.report

import android.content.Context
import app.base.component.BaseAppComponent

// The app component's context under the name that CrashHandler asks for it by.
internal fun BaseAppComponent.getContext(): Context = context
