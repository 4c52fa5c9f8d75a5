/*
 * Builds and shows a fresh click guide on the start action's anchor, replacing any guide the
 * controller already holds. The cancel and dismiss callbacks receive the same animator and job
 * refs, so anything later stored in them can be stopped when this guide closes.
 */
package app.guide.quavilor

import app.R
import app.di.providers.AppComponentHolder
import app.job.ScopeJob
import app.ui.quavilor.guide.ImageResourcePage
import app.ui.listener.ClickListenerAdapter
import app.ui.listener.DismissCallbackHandler
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

/**
 * 创建并显示点击引导
 */
class GuideShowAction(val parent: GuideStartAction) : () -> Unit {
    override fun invoke() {
        // 每次都有新的
        val animator = Ref.ObjectRef<BaseAnimator?>()
        animator.element = null
        val job = Ref.ObjectRef<ScopeJob?>()
        job.element = null
        val controller = parent.owner

        // The old guide must be dismissed first; the new guide is saved on the controller at the
        // end so the next call can dismiss it.
        controller.guide?.dismiss()

        val activity = parent.activity
        val target = parent.anchorView

        val guide = Guide.Builder().apply {
            // 引导框的目标锚点
            anchor(target)
            // 偏移量
            offsetXDp(
                0
            )
            // The radius is 8 scaled by density and rounded. For example, density 2.75 gives 22.5,
            // which truncates to 22.
            roundCornerHorDp((AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density * 8f + 0.5f).toInt())
            roundCornerVerDp((AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density * 8f + 0.5f).toInt())
            config.dismissOnClick = false
            disableTransform(true)
            dismissCallback(
                DismissCallbackHandler(
                    CancelCallback<Boolean>(this@GuideShowAction, animator, job),
                    AnimatorDismissConsumer<Boolean>(animator, job)
                )
            )
            clickListener(
                ClickListenerAdapter(
                    GuideActionClickListener(this@GuideShowAction)
                )
            )
            page(ImageResourcePage(R.drawable.quavilor_img_guide_click_2))
        }.build(activity)
        // 绑定到页面
        guide.bind(activity)
        controller.guide = guide
    }
}
