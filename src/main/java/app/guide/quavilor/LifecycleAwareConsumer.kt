/*
 * When the callback fires, starts a jitter animation on the host's anchor view, bound to the
 * activity lifecycle, and records a decoded event. The Boolean result is ignored.
 */
package app.guide.quavilor

import app.codec.StringDecoder
import app.content.model.ResultCallback2
import app.debug.EventDispatcher
import app.ui.common.anim.JitterAnimations
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class LifecycleAwareConsumer<T>(
    val action: GuideSetupLambda,
    val animatorRef: Ref.ObjectRef<BaseAnimator?>
) :
    ResultCallback2<Boolean> {
    override fun accept(value: Boolean) {
        val anchorView = action.host.anchorView
        val lifecycle = action.host.activity.lifecycle
        // 可以出现后再去动画
        animatorRef.element = JitterAnimations.start(anchorView, lifecycle)
        EventDispatcher.onError(
            StringDecoder.decodeString(
                byteArrayOf(), 34
            )
        )
    }
}
