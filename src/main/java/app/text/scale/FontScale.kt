/*
 * Keeps one shared font-scale value behind a lazily created singleton and converts state codes 0,
 * 1 and 2 to scale factors 1, 1.2 and 1.3 and back; a null or unknown value maps to code 1.
 */
package app.text.scale

import app.lifecycle.SingleLiveEvent

/**
 * 全局字体缩放比例
 */
class FontScale {
    companion object {
        /**
         * 单例
         */
        private val instanceLazy = lazy { FontScale() }

        @JvmStatic
        fun getInstance(): FontScale = instanceLazy.value
    }

    /**
     * Starts at 1.2f, because code 1 falls through to the else branch.
     */
    val scaleLiveData = SingleLiveEvent(1.asScaleValue())

    /**
     * 获取当前缩放字号状态
     */
    fun getScaleState(): Int = scaleLiveData.value.asStateCode()

    fun scaleForState(state: Int): Float = state.asScaleValue()

    /**
     * 根据状态值获取缩放字号值
     */
    fun Int.asScaleValue() = when (this) {
        0 -> 1f
        2 -> 1.3f
        else -> 1.2f
    }
}

/**
 * 获取状态值
 */
private fun Float?.asStateCode(): Int {
    this ?: return 1
    return when (this) {
        1f -> 0
        1.2f -> 1
        1.3f -> 2
        else -> 1
    }
}
