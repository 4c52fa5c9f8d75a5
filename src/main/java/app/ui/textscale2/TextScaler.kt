/*
 * Keeps a TextView's font size equal to a base size times the shared scale from FloatState. The
 * base size comes from the styled TextScale textSize, read in px, or from the view's current size
 * when that attribute is unset. register then subscribes an observer that applies base times scale
 * again on every new value.
 */
package app.ui.textscale2

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.AdListener
import app.live.state.FloatState

/**
 * TextView 自动适配缩放器
 *
 * 监听全局的 `FloatState`（Scale 值），当比例变更时更新 `TextView` 的字号。
 */

internal class TextScaler(
    private val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    /** 初始文字大小(px) */
    private var baseTextSize = 1.0f

    /** 当前缩放比例 */
    private var scale = 1.0f

    private val scaleObserver: Observer<Float>
    private var textUnit = 0

    /** 解析 TextScale 样式属性 */
    init {
        val array = context.obtainStyledAttributes(attrs, AdListener.TextScale, defStyleAttr, 0)
        baseTextSize = array.getDimension(
            AdListener.TextScale_android_textSize,
            0f
        )
        textUnit = TypedValue.COMPLEX_UNIT_PX  // plain textSize is in px
        array.recycle()
        // Values below 1px, including the 0f default when the attribute is absent, fall back to
        // the TextView's current size.
        if (baseTextSize < 1.0f) {
            // 未设置字号时使用 TextView 当前字号
            baseTextSize = textView.textSize
        }
        // For example, a base of 40px with a scale of 1.5 sets the text to 60px.
        scaleObserver = Observer { newScale ->
            scale = newScale
            // scaleTextView
            textView.setTextSize(textUnit, baseTextSize * scale)
        }
    }

    /** 注册 State 监听器 */
    fun register() {
        // Only the context itself or its direct baseContext is checked, and deeper wrappers give
        // null.
        val activity = textView.context.let {
            if (it is FragmentActivity) {
                it
            } else if (it is ContextWrapper) {
                it.baseContext.let { base ->
                    if (base is FragmentActivity) base else null
                }
            } else {
                null
            }
        }
        // With an activity, the observer follows that activity's lifecycle.
        if (null != activity) {
            FloatState.instance().scaleData().observe(activity, scaleObserver)
        } else {
            // observeForever keeps the observer active without regard to any lifecycle.
            FloatState.instance().scaleData().observeForever(scaleObserver)
        }
    }

    companion object {
        init {
            // 类加载时执行一次解码
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 182)
        }
    }
}
