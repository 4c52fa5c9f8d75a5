package app.ui.base.utils.res

import app.di.holder.AppComponentHolder

/** The app's resources by id. */
object ResourceUtils {
    fun getString(resId: Int): String = AppComponentHolder.baseAppComponent.context.getString(resId)
}
