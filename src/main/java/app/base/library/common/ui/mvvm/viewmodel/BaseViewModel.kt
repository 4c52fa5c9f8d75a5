/*
 * Reads context and application from the shared app component on each access, so subclasses need
 * no constructor argument.
 */
package app.base.library.common.ui.mvvm.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.component.AppComponents

/**
 * ViewModel that reaches the app's context and application.
 */
open class BaseViewModel : ViewModel() {
    val context: Context
        get() = AppComponents.baseAppComponent.context()

    /**
     * The cast is unchecked, so asking for the wrong Application subtype fails where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = AppComponents.baseAppComponent.application() as T
}
