/*
 * Fragment base on SceneRecord that builds its view from a subclass's data binding and offers an
 * Rx transformer tied to the page's lifetime. onCreateView stores the binding, onViewCreated then
 * calls initLayout, and onDestroyView unbinds the binding and clears it. onDestroy completes a
 * subject, so any stream composed with bindUntilDestroy stops then.
 */
package app.common.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.net.cache.feed.SceneRecord
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/** A page whose view is the binding that the subclass makes in [createBinding]; [initLayout] runs once the view is made. */
abstract class BaseBindingFragment<B : ViewDataBinding> : SceneRecord() {

    var currentBinding: B? = null
        private set

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView; check
     * currentBinding when the view may be gone.
     */
    val binding: B
        get() = currentBinding!!

    /**
     * Completes only once, in onDestroy; since the subject keeps that completion, a stream
     * composed later ends as soon as it is subscribed.
     */
    private val destroyed = CompletableSubject.create()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    protected open fun initLayout() {
    }

    /** Ends the stream when this page is destroyed. */
    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(destroyed.toObservable<T>()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        currentBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding?.unbind()
        currentBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed.onComplete()
    }
}
