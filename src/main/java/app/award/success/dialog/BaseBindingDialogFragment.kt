package app.award.success.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is a data-binding layout; when it closes it hands its result code
 * (-1 done, -2 closed) to [onResult].
 */
abstract class BaseBindingDialogFragment : DialogFragment() {

    lateinit var binding: ViewDataBinding

    var onResult: ((Int) -> Unit)? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    fun closeWithResult(result: Int) {
        onResult?.invoke(result)
    }

    fun dismissWithState(result: Int) = closeWithResult(result)
}
