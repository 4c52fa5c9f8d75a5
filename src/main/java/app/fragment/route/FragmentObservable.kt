package app.fragment.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Fragment 创建 Observable 类
 *
 * 将 Fragment 的路由查找转换为 RxJava3 的 Observable 流，支持以下功能：
 * 1. 延迟创建：只有在订阅时才真正执行路由查找
 * 2. 生命周期管理：通过 Disposable 支持取消订阅
 *
 * ## 工作流程：
 * ```
 * 订阅 -> 在订阅线程执行路由查找 -> 发送 Fragment 或错误
 * ```
 *
 * 核心概念：
 * - 延迟实例化：在订阅的时候，才去调用 ARouter 真正拿 Fragment 的实例
 *
 * @param path ARouter 路由路径
 */
internal class FragmentObservable(
    /**
     * Fragment 的路由路径
     */
    private val path: String
) : Observable<Fragment>() {

    /**
     * 订阅时触发的实际执行逻辑
     */
    override fun subscribeActual(observer: Observer<in Fragment>) {
        // 创建取消句柄
        val disposable = FragmentDisposable(observer)
        // 回调 onSubscribe 交出取消句柄
        observer.onSubscribe(disposable)

        // 在当前线程直接执行路由查找
        disposable.run()
    }

    /**
     * Fragment 订阅包裹体
     *
     * 负责执行路由查找，并在发送结果前检查是否已被取消 (Disposable)。
     *
     * @param observer 下游消费者
     */
    private inner class FragmentDisposable(
        private val observer: Observer<in Fragment>
    ) : MainThreadDisposable(), Runnable {

        /**
         * 执行路由查找并触发回调
         *
         * 执行ARouter的路由查找和Fragment创建。
         * 如果路由不存在或结果不是 Fragment，会发送 NullPointerException；
         * 如果成功，发送 Fragment 对象并完成。
         * 已取消时不发送任何事件。
         */
        override fun run() {
            // 先取得一次 ARouter 实例
            ARouter.getInstance()

            // 根据 Path 查找路由并创建 Fragment
            val fragment = ARouter.getInstance().build(path).navigation() as? Fragment

            // 路由失败时发送错误
            if (fragment == null) {
                if (!isDisposed()) {
                    observer.onError(
                        NullPointerException(
                            "${oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 61)}$path)"
                        )
                    )
                }
            } else if (!isDisposed()) {
                // 未被取消：发送 fragment
                observer.onNext(fragment)
                // 结束本次请求流
                observer.onComplete()
            }
        }

        override fun onDispose() {
        }

    }
}
