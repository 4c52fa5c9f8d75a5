/*
 * Fragment base that builds its root view from a subclass-supplied data binding instead of a
 * layout resource and keeps that binding across the view lifecycle. onCreateRootView stores it,
 * onActivityCreated defers setting the lifecycle owner to the next frame, onResume flushes pending
 * bindings, and onDestroyView unbinds and clears the owner.
 */
package app.base

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * 基础的带databinding的Fragment
 */

abstract class BaseBindingFragment<T : Any> : BaseFragment() {

    /**
     * Being lateinit, reading binding before onCreateRootView runs throws.
     */
    lateinit var binding: T
        private set

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance()
                .postFrameCallback(BindingFrameCallback(this))
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val dataBinding = createBinding(inflater, container)
        @Suppress("UNCHECKED_CAST")
        binding = dataBinding as T//给binding赋值
        return dataBinding.root                         //返回binding的根布局
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding as ViewDataBinding).unbind()
        (binding as ViewDataBinding).lifecycleOwner = null
    }

    override fun onResume() {//可见时刷新数据
        super.onResume()
        (binding as ViewDataBinding).executePendingBindings()
    }

    /**
     * No layout id is given here; the root view comes from createBinding.
     */
    override fun getLayoutRes(): Int {
        return 0
    }

    abstract protected fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding
}
