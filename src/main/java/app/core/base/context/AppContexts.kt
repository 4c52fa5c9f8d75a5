package app.core.base.context

import android.content.res.Resources
import app.base.component.BaseAppComponent

// The app-wide resources for the callers in this package's name.
val appResources: Resources
    get() = BaseAppComponent.context.resources
