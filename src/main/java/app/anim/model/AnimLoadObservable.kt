/*
 * Wraps a one-shot Lottie asset load as an Observable. Each subscription creates an
 * AnimSubscription, hands it to the observer through onSubscribe, and then starts the load by
 * calling run. The listener emits the composition and completes, or signals an error when the
 * result is null or the load fails. No event is delivered once the subscription is disposed.
 */
package app.anim.model

import app.base.di.AppRegistry
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * 按名称加载 Lottie 动画：加载成功时发射一次并完成，结果为空时发射错误
 */
class AnimLoadObservable(private val anim: LottieAnim) : Observable<LottieComposition>(){
    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val sub = AnimSubscription(observer)
        // onSubscribe comes before run, so the observer can dispose before any result arrives.
        observer.onSubscribe(sub)
        sub.run()
    }

    inner class AnimSubscription(private val observer: Observer<in LottieComposition>) : MainThreadDisposable(),Runnable{

        override fun run() {
            LottieCompositionFactory.fromAsset(AppRegistry.baseAppComponent.context(), anim.name).addListener(loadObserver)
                .addFailureListener { if (!isDisposed) observer.onError(it) }
        }

        val loadObserver = object :LottieListener<LottieComposition> {
            override fun onResult(it: LottieComposition?) {
                if (it == null) {
                    if (!isDisposed) observer.onError(NullPointerException("load null anim"))
                } else {
                    if (!isDisposed) {
                        observer.onNext(it)
                        observer.onComplete()
                    }
                }
            }
        }

        override fun onDispose() {
        }
    }
}
