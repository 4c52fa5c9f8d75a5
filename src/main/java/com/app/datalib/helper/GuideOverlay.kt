/*
 * Places a Lottie animation over a target view. showAt reads the window positions of both views
 * and builds a square animation view that is sizeDp on each side, converted to pixels. It
 * positions that view relative to the target inside the parent and adds it there. The caller keeps
 * the returned view and passes it to removeFromParent to take it off again. The asset folder,
 * animation name and looping flag come from the constructor and are used on every showAt call.
 */
package com.app.datalib.helper

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.base.lib.core.app.holder.baseAppComponent
import com.codec.strings.core.impl.StringDecoder
import app.util.text.TextHelpers

class GuideOverlay(
    private var assetsFolder: String = StringDecoder.decodeWithKey(byteArrayOf(), 155),
    private var animationName: String = StringDecoder.decodeWithKey(byteArrayOf(), 39),
    private var loop: Boolean = true
) {

    /**
     * Does nothing when the view is null or its parent is not a ViewGroup, so a second call on an
     * already removed view is a no-op.
     */
    fun removeFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }

    fun showAt(
        parent: ViewGroup,  // 遮罩层挂载的容器（如Activity的根视图）
        targetView: View,   //要显示在哪个View上
        xOffset: Int = 0,
        yOffset: Int = 0,
        sizeDp: Float = 50f
    ): View {
        // 获取父容器和目标View的位置信息
        //记录控件的边界坐标（相对于窗口）。
        val parentLocation = IntArray(2)
        val targetLocation = IntArray(2)
        parent.getLocationInWindow(parentLocation) //遮罩层挂载的容器（如Activity的根视图）
        targetView.getLocationInWindow(targetLocation)
        val context = parent.context

        // 创建LottieAnimationView
        val lottieView = LottieAnimationView(context)
        lottieView.setImageAssetsFolder(assetsFolder)
        lottieView.setAnimation(animationName)
        if (loop) {
            lottieView.repeatCount = LottieDrawable.INFINITE
        }
        lottieView.playAnimation()

        // 计算目标View的中心位置
        val density: Float = TextHelpers.displayMetricsOf(byteArrayOf(), 47, baseAppComponent.context().resources).density
        // Rounds to the nearest pixel: 50 dp at density 2.75 gives 137.5 + 0.5, which becomes 138
        // px.
        val width = ((sizeDp * density) + 0.5f).toInt()

        val density2: Float = TextHelpers.displayMetricsOf(byteArrayOf(), 47, baseAppComponent.context().resources).density
        val height = ((sizeDp * density2) + 0.5f).toInt()
        // The parent's window position is subtracted so the result is in the parent's coordinates:
        // a target at window x 300 with width 100 inside a parent at 0 gives x = 350 when xOffset
        // is 0.
        val x =
            (targetLocation[0] - parentLocation[0] ) + targetView.getWidth() / 2+xOffset
        // This centres the overlay vertically on the target: a target top of 200, a target height
        // of 100 and a size of 138 give 200 + (-38 / 2) = 181.
        val y =
            (targetLocation[1] - parentLocation[1]) + (targetView.getHeight() - height) / 2+yOffset
        lottieView.setX(x.toFloat())
        lottieView.setY(y.toFloat())

        // 将LottieAnimationView添加到父容器
        parent.addView(lottieView,ViewGroup.LayoutParams(width,height))

        return lottieView
    }
}
