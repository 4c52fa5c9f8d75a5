/*
 * Ties one TextView to the shared FontScale value: the constructor reads the view's declared text
 * size as the starting scale, registerScaleObserver subscribes an observer to the shared value,
 * and setScale writes scale times baseScale back to the view. A forever subscription stays in
 * place until unregisterScaleObserver is called.
 */
package app.text.scale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.autosize.lifecycle.R
import app.lifecycle.LifecycleOwner
import app.lifecycle.Observer

class TextScaler(
        /**
     * 获取关联的TextView
     */
        val textView: TextView,
        context: Context,
        set: AttributeSet?,
        defStyleAttr: Int
) {
    /**
     * 获取字体缩放比例
     */
    var scale: Float = 1f
        private set

    /**
     * 获取基础缩放比例预设
     */
    var baseScale: Float = 1f

    /**
     * 当前缩放状态
     */
    var scaleState: Int = 0

    init {
        val style = context.obtainStyledAttributes(
                set, R.styleable.ApiFontScale, defStyleAttr, 0
        )
        // An absent textSize gives 0f, which the check below replaces with the view's current text
        // size in pixels.
        scale = style.getDimension(R.styleable.ApiFontScale_android_textSize, 0f)
        scaleState = 0
        style.recycle()
        // 处理Scale默认值
        if (scale < 1f) scale = textView.textSize
    }


    /**
     * TextView字体缓存观察者
     */
    val scaleObserver: Observer<Any?> = TextSizeObserver(this)

    /**
     * 注册字体缩放变化订阅事件
     */
    fun registerScaleObserver() {
        // Only a FragmentActivity, or a ContextWrapper whose direct base context is one, becomes
        // the owner; deeper wrappers give null.
        val activity: LifecycleOwner? = when (val context = textView.context) {
            is FragmentActivity -> context
            is ContextWrapper -> context.baseContext.let { it as? FragmentActivity }
            else -> null
        }
        if (activity != null) {
            FontScale.getInstance().scaleLiveData.observe(activity, scaleObserver)
        } else {
            // Without a lifecycle owner the observer is not removed automatically, so
            // unregisterScaleObserver must be called.
            FontScale.getInstance().scaleLiveData.observeForever(scaleObserver)
        }
    }

    /**
     * 设置字体缩放比例
     */
    fun setScale(value: Float) {
        scale = value
        scaleState = 2
        // For example, scale 14 and baseScale 1.2 give 16.8 sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale * baseScale)
    }

    /**
     * 注销字体缩放变化订阅事件
     */
    fun unregisterScaleObserver() {
        FontScale.getInstance().scaleLiveData.removeObserver(scaleObserver)
    }
}
