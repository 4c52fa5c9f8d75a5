package app.base.library.common.ui.mvvm.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.component.AppComponents

/**
 * ViewModel that reaches the app's context.
 */
open class BaseViewModel : ViewModel() {
    val context: Context
        get() = AppComponents.baseAppComponent.context()
}
