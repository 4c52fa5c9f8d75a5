/*
 * Builds a highlight guide around the anchor view, replaces any guide the owner already shows, and
 * stores the new one on the owner. One animator reference is shared by the two visibility
 * callbacks, so AnimatorStopper can stop an animator stored by the other side. Target taps go to
 * two listeners. The pages are an image followed by a first page that carries the close handler.
 */
package app.guide.quavilor

import app.di.providers.AppRegistry
import app.ui.quavilor.guide.GuideFirstPage
import app.ui.quavilor.guide.ImageResourcePage
import app.ui.listener.CancelDismissHandler
import app.ui.listener.DualClickListenerAdapter
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

/**
 * 功能：创建并绑定 Guide 引导气泡。
 */
class GuideSetupLambda(val host: GuideBindAction) : () -> Unit {
    override fun invoke() {
        // Starts empty. OnProberResult receives it, and AnimatorStopper stops whatever it holds at
        // that time.
        val animatorRef = Ref.ObjectRef<BaseAnimator?>()
        animatorRef.element = null
        // Dismissing first keeps at most one guide alive per owner, because the field is
        // overwritten at the end.
        host.owner.guide?.dismiss()
        val guide = Guide.Builder().apply {
            setTargetView(host.anchorView)
            setAlpha(178)
            // 8dp 转换为像素
            setHighTargetCorner((AppRegistry.baseAppComponent.context().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
            // Same 8dp-to-pixel conversion as the corner. At density 2.0, 2 × 8 + 0.5 = 16.5, and
            // toInt truncates that to 16 px, so the +0.5 rounds to the nearest pixel.
            setHighTargetPadding((AppRegistry.baseAppComponent.context().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
            configuration.overlayTarget = false
            setOutsideTouchable(false)
            setOnVisibilityChangedListener(
                CancelDismissHandler(
                    OnProberResult<Boolean>(this@GuideSetupLambda, animatorRef),
                    AnimatorStopper<Boolean>(animatorRef)
                )
            )
            setOnTargetClickListener(
                DualClickListenerAdapter(
                    GuideClickListener(this@GuideSetupLambda),
                    GuideTrackClickListener.instance
                )
            )
            addComponent(ImageResourcePage(R.drawable.quavilor_img_guide_click_1))
            addComponent(GuideFirstPage(GuideCloseClickListener(this@GuideSetupLambda)))
        }.createGuide(host.activity)
        guide.show(host.activity)
        // Stored on the owner so that later dismiss calls made through the owner reach this
        // instance.
        host.owner.guide = guide
    }
}
