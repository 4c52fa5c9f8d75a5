package app.base.mvvm.core.common.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.AppRegistry

/** The binding fragment base under the name that the photo pages use: the subclass makes its binding in [createBinding]. */
abstract class BaseBindingFragment : AppRegistry.BaseBindingFragment() {

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)
}
