package app.template.appcontext.provider

import android.content.res.Resources
import app.base.component.BaseAppComponent

/** The app's resources, for views that have no context of their own at hand. */
object AppContextProvider {
    @JvmStatic
    fun resources(): Resources = BaseAppComponent.context.resources
}
