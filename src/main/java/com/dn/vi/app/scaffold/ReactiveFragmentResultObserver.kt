/*
 * Turns a dialog's answer into an RxJava stream: show displays the dialog and returns a
 * ResultObservable, results arrive through ooooOOo or onResult as onNext, and dispose ends the
 * stream with onComplete. Only the latest show call and its newest subscriber receive results.
 */
package com.dn.vi.app.scaffold

import OOO0000.ooOoOooO.oo0O0oOo_2
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ad.sdk.internal.common.log.AdLog
import app.base.lib.core.util.applogger.Logger
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class ReactiveFragmentResultObserver<R> : Disposable, oo0O0oOo_2 {
    var resultObservable: ResultObservable? = null
    abstract fun getDefaultResult(): R & Any
    /**
     * If a fragment with this tag already exists, the dialog is not shown again and the caller
     * gets a one-item stream of getDefaultResult.
     */
    fun show(manager: FragmentManager, tag: String?, dialog: DialogFragment): Observable<R & Any> {
        val resultObservable = ResultObservable()
        this.resultObservable?.let {
            if (it.disposable != null) {
                it.disposable?.dispose()
            }
        }
        this.resultObservable = resultObservable
        if (manager.findFragmentByTag(tag) != null) {
            if (AdLog.canLog(1)) {
                Logger.log("dialog $tag already shown")
            }
            onResult(getDefaultResult())
            dispose()
            return Observable.just(getDefaultResult())
        } else {
            dialog.show(manager, tag)
        }
        return resultObservable
    }

    /**
     * Unchecked cast of the incoming result to R before it is forwarded to onResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun ooooOOo(result: Any) = onResult(result as (R & Any))

    /**
     * Does nothing until something has subscribed, or after that subscription is disposed.
     */
    fun onResult(result: R & Any) {
        resultObservable?.let {
            val disposable = it.disposable
            disposable?.let {
                if (!it.isDisposed) {
                    it.observer.onNext(result)
                }
            }
        }
    }

    override fun dispose() {
        resultObservable?.let {
            it.disposable?.let {
                // compareAndSet limits onComplete to one call even if dispose runs again.
                if (!it.isDisposed && it.disposed.compareAndSet(false, true)) {
                    it.observer.onComplete() // 销毁的时候结束
                }
                it.dispose()
            }
        }
        if (AdLog.canLog(1)) {
            Logger.log("BIO destroy")
        }
    }

    /**
     * True when nothing is shown or subscribed yet, and false only while a live subscription
     * exists.
     */
    override fun isDisposed(): Boolean {
        return resultObservable?.let {
            it.disposable?.isDisposed
        } != false
    }

    inner class ResultObservable : Observable<R & Any>() {
        var disposable: ResultDisposable? = null
        /**
         * Each subscription replaces the stored disposable, so only the newest observer receives
         * results.
         */
        public override fun subscribeActual(observer: Observer<in R & Any>) {
            // 保存销毁回调
            disposable = ResultDisposable(observer)
            observer.onSubscribe(disposable!!)
        }

        inner class ResultDisposable(val observer: Observer<in R & Any>) :
            MainThreadDisposable() {
            // 确保只结束一次
            val disposed = AtomicBoolean()
            public override fun onDispose() {

            }
        }
    }
}
