package base.util.io

import android.content.Context

object CloseableUtil {
    object CoroutineHelper {
        /** A value made once, the first time it is read. */
        @JvmStatic
        fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

        /** [dp] density-independent pixels in pixels, rounded. */
        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
