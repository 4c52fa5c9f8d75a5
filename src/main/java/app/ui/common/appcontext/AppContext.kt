package app.ui.common.appcontext

import android.content.Context
import app.base.component.BaseAppComponent

/** The application's context. */
fun getAppContext(): Context = BaseAppComponent.context
