/*
 * Observes a Boolean. When the TextHelpers check on it passes, it marks the ad load as ended and
 * shows the dismissing text view. Otherwise it hides the dismissing container.
 */
package app.networkcheck.ui

import android.view.View
import app.lifecycle.Observer
import app.util.text.TextHelpers

/**
 * 根据布尔值（Boolean）来控制 UI 元素的可见性。
 */
class NetworkCheckFragment2Kt<T> : Observer<Boolean> {
    val host: NetworkCheckFragment2
    constructor(host: NetworkCheckFragment2) {
        this.host = host
    }

    /**
     * 观察到的布尔值发生变化时更新视图的可见性。
     *
     * @param it 观察到的布尔值。
     */
    override fun onChanged(it: Boolean) {
        if (TextHelpers.decodeBooleanValue(ByteArray(0),12,it)) {
            // 设置 SceneViewModel 中的 adLoadEnded 为 true
            host.sceneViewModel.adLoadEnded = true
            // 获取 TextView 对象，并设置可见性
            val view =
                host.getBinding().dismissing.dismissing
            TextHelpers.setTextViewVisibility(ByteArray(0),204,view,View.VISIBLE)
        }
        else {
            // 如果 TextView 当前可见
            val visibility =
                host.getBinding().dismissing.dismissing
                    .visibility
            // INVISIBLE keeps the root's layout space. The inner text view stays VISIBLE, so this
            // check is still true on later false values.
            if (visibility == View.VISIBLE)
            // 将绑定的根视图设为不可见
                host.getBinding().dismissing.root.visibility = View.INVISIBLE
        }
    }

}
