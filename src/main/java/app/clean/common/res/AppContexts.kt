package app.clean.common.res

import android.content.res.Resources
import app.base.component.BaseAppComponent

// The app-wide resources for the callers in this package's name.
fun getAppResources(): Resources = BaseAppComponent.context.resources
