package app.anim.fly

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.FeedApi

/**
 * Lambda，用于在LiveData上注册观察者。
 *
 * @property imageView 要显示的图片视图。
 * @property fromStyle 动画起始状态的属性。
 * @property toStyle 动画结束状态的属性。
 * @property lifecycleOwner 绑定的生命周期管理者。
 * @property callback 可选的动画状态回调。
 */
internal class ObserveLambda(
    private val lifecycleOwner: LifecycleOwner,
    val callback: FlyAnimUtil.AnimListener?,
    val imageView: ImageView,
    val fromStyle: FlyAnimUtil.ViewBounds,
    val toStyle: FlyAnimUtil.ViewBounds,
    val container: ViewGroup,
    duration: Long
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val data = p1 as FeedApi
        data.observe(lifecycleOwner, LiveDataObserver(this))
    }
}
