package com.app.base.ui.dialog.simple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Dialog whose content comes from [onCreateContentView]; [viewModel] ties streams to the dialog's
 * life.
 */
abstract class BaseDialogFragment : DialogFragment() {

    val viewModel = DialogScope()

    abstract fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateContentView(inflater, container, savedInstanceState)

    override fun onDestroy() {
        viewModel.destroy()
        super.onDestroy()
    }

    /** Ends the streams bound to it when the dialog is destroyed. */
    class DialogScope {
        private val destroyed = PublishProcessor.create<Unit>()

        fun <T : Any> bindUntilDestroy(): FlowableTransformer<T, T> =
            FlowableTransformer { upstream -> upstream.takeUntil(destroyed) }

        fun destroy() {
            destroyed.onNext(Unit)
        }
    }
}
