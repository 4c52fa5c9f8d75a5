/*
 * Cancels whatever animator and job the shared refs hold when the guide is dismissed. The Boolean
 * result is ignored, and empty refs are skipped.
 */
package app.guide.quavilor

import app.content.model.ResultCallback2
import app.job.ScopeJob
import app.job.util.cancelJob
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class AnimatorDismissConsumer<T>(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val jobRef: Ref.ObjectRef<ScopeJob?>
) : ResultCallback2<Boolean> {
    override fun accept(value: Boolean) {
        animatorRef.element?.cancelAnimator()
        jobRef.element?.cancelJob()
    }
}
