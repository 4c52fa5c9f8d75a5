/*
 * Describes a Lottie animation (asset image folder, animation file, looping) and adds it as an
 * overlay view inside a container, placed relative to a target view. The instance method delegates
 * to the companion method. Positions come from window coordinates, so the target needn't be a
 * direct child of the container.
 */
package app.anim.fly

import android.view.View
import android.view.ViewGroup
import app.codec.base64.Base64Decoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * 配置参数类，用于存储Lottie动画的相关配置信息。
 *
 * @property imageFolder 图片资源所在的文件夹名称。
 * @property animationName Lottie动画文件的名称。
 */
data class LottieOverlayConfig(
    val imageFolder: String = run {
        Base64Decoder.decodeWithKey(
            byteArrayOf(),
            147
        )
    },
    val animationName: String = run {
        Base64Decoder.decodeWithKey(
            byteArrayOf(),
            158
        )
    },
    val loop: Boolean = true
) {
    // No sizePx is passed here, so the companion's default of 60 applies.
    fun addLottieOverlay(container: ViewGroup, targetView: View, offsetX: Int = 0, offsetY: Int = 0): View =
        addLottieOverlay(this, container, targetView, offsetX, offsetY)

    companion object {
        /**
         * 添加一个Lottie动画覆盖层在指定的目标视图上方。
         *
         * @param container 父容器，用于添加Lottie动画。
         * @param targetView 目标视图，Lottie动画将在此视图上方显示。
         * @param offsetX 水平偏移量，默认为0。
         * @param offsetY 垂直偏移量，默认为0。
         * @return 创建并添加到父容器中的Lottie动画视图。
         */
        fun addLottieOverlay(
            config: LottieOverlayConfig,
            container: ViewGroup,
            targetView: View,
            offsetX: Int = 0,
            offsetY: Int = 0,
            sizePx: Float = 60f // 可调整的尺寸
        ): View {
            val containerLocation = IntArray(2)
            val buttonLocation = IntArray(2)
            // Both reads use window coordinates, so subtracting them gives the target's offset
            // inside the container.
            container.getLocationInWindow(containerLocation)
            targetView.getLocationInWindow(buttonLocation)

            val lottieAnimationView = LottieAnimationView(container.context).apply {
                // 加载 Lottie 动画
                imageAssetsFolder = config.imageFolder

                setAnimation(config.animationName)

                // A non-looping config keeps the drawable's default repeat count.
                if (config.loop) repeatCount = LottieDrawable.INFINITE

                playAnimation()
            }

            // sizePx goes through DimensionUtils.dpToPx and is truncated to Int, so the overlay is
            // always square.
            val width = DimensionUtils.dpToPx(sizePx).toInt()
            val height = DimensionUtils.dpToPx(sizePx).toInt()
            // The overlay's left edge is placed at the target's horizontal center. Example: target
            // at window x 300, container at 100, target width 80, offsetX 0 gives x = 300 − 100 +
            // 40 = 240.
            lottieAnimationView.x =
                buttonLocation[0].toFloat() - containerLocation[0] + targetView.width / 2 + offsetX
            // Vertically the overlay is centered on the target using integer division. Example:
            // target y 500, container y 200, target height 100, overlay height 150 gives y = 300 +
            // (−50 / 2) = 275.
            lottieAnimationView.y =
                buttonLocation[1].toFloat() - containerLocation[1] + (targetView.height - height) / 2 + offsetY

            container.addView(
                lottieAnimationView,
                ViewGroup.LayoutParams(width, height)
            )
            return lottieAnimationView
        }
    }
}
