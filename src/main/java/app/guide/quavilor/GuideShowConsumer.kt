/*
 * Starts a jitter animation on the anchor view and schedules the guide's dismissal after five
 * seconds. It publishes the animator and the job through shared references, so other callbacks can
 * stop or cancel them.
 */
package app.guide.quavilor

import androidx.lifecycle.viewModelScope
import app.content.model.ResultCallback2
import app.ui.common.anim.JitterAnimations
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 功能：启动跳动动画和 5 秒自动消失定时任务。
 */
class GuideShowConsumer<T : Any>(
    private val showAction: GuideShowAction,
    private val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    private val jobRef: Ref.ObjectRef<Job?>,
) : ResultCallback2<Boolean> {
    override fun accept(shouldShow: Boolean) {
        animatorRef.element = JitterAnimations.createAnimator(
            showAction.parent.anchorView,
            showAction.parent.activity.lifecycle
        )
        // The job runs in the owner's viewModelScope, so clearing that scope cancels the pending
        // dismissal, and jobRef allows cancelling it earlier.
        jobRef.element = showAction.parent.owner.viewModelScope.launch {
            // 5秒后自动消失
            delay(5000)
            // Dismisses whatever guide the owner holds at that moment, or does nothing if the
            // field is null.
            showAction.parent.owner.guide?.dismiss()
        }
    }
}
