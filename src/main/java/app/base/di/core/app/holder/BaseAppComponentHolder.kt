@file:JvmName("BaseAppComponentHolder")

package app.base.di.core.app.holder

import app.base.component.BaseAppComponent

// The app-wide component, as a top-level value for the callers that import it so.
val baseAppComponent: BaseAppComponent
    get() = BaseAppComponent
