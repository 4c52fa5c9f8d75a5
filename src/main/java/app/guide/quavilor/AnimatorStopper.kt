/*
 * Stops whatever animator the shared reference holds once the guide's visibility callback delivers
 * its result.
 */
package app.guide.quavilor

import app.content.model.ResultCallback2
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

/**
 * 功能：引导关闭时停止当前动画。
 */
class AnimatorStopper<T : Any>(
    private val animatorRef: Ref.ObjectRef<BaseAnimator?>,
) : ResultCallback2<Boolean> {
    override fun accept(value: Boolean) {
        // If no animator has been stored yet, the null element makes this do nothing.
        animatorRef.element?.stop()
    }
}
