/*
 * When invoked, it ignores the flag and passes the binding's drawPosition view and the stored item
 * to updateAnimation.
 */
package app.networkcheck.ui

import app.content.model.ResultCallback2
import app.scenes.animation.ScenesViewModel

class AnimationToggleAction(
    val host: NetworkCheckFragment2,
    val item: ResultCallback2<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        // 用绑定中的动画视图和当前条目更新模型中的动画
        (host.mModel as ScenesViewModel).updateAnimation(host.getBinding().drawPosition, item)
    }
}
