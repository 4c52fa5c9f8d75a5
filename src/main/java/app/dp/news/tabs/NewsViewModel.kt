/*
 * Holds state for the news tab: a nullable category, a NewsHostFragment built on first access, and
 * one NewsEventListener. createNewsParams obtains a DPWidgetNewsParams, enables the detail-show
 * lock and attaches that listener. This lets SDK news events reach the listener's callbacks. Each
 * callback first runs the IDPNewsListener superclass method, then passes two decoded strings to
 * DefaultFragmentSupport.i.
 */
package app.dp.news.tabs

import androidx.strings.StringDecoder
import app.codec.text.decode.impl.TextDecoder
import app.dp.base.log.ext.i
import app.fragment.DefaultFragmentSupport
import app.dp.base.mvvm.BaseViewModel
import app.dp.content.news.host.NewsHostFragment
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener

class NewsViewModel : BaseViewModel() {

    @JvmField
    var category: String? = null
    /**
     * Lazy, so the NewsHostFragment is built once per view model on first read and the same
     * instance is returned afterwards.
     */
    val fragment by lazy {
        NewsHostFragment()
    }

    /**
     * Created once per view model, so every params object built by createNewsParams shares this
     * single listener.
     */
    private val listener = NewsEventListener()

    /**
     * obtain() is the SDK's factory for the params object; apply configures it and returns that
     * same object to the caller.
     */
    fun createNewsParams(): DPWidgetNewsParams = DPWidgetNewsParams.obtain().apply {
        allowDetailShowLock(true)
        listener(listener)
    }

    /**
     * Nested without inner, so it holds no reference to the enclosing view model; the map
     * arguments are only forwarded to super.
     */
    private class NewsEventListener : IDPNewsListener() {

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            DefaultFragmentSupport.i(
                TextDecoder.decode(byteArrayOf(), 238),
                StringDecoder.decode(byteArrayOf(), 235)
            )
        }

        override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
            super.onDPVideoPlay(map)
            DefaultFragmentSupport.i(
                TextDecoder.decode(byteArrayOf(), 130),
                TextDecoder.decode(byteArrayOf(), 235)
            )
        }

        override fun onDPNewsDetailEnter(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            DefaultFragmentSupport.i(
                StringDecoder.decode(byteArrayOf(), 230),
                StringDecoder.decode(byteArrayOf(), 104)
            )
        }

        override fun onDPNewsDetailExit(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(map)
            DefaultFragmentSupport.i(
                StringDecoder.decode(byteArrayOf(), 7),
                TextDecoder.decode(byteArrayOf(), 183)
            )
        }

        override fun onDPNewsItemClick(map: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(map)
            DefaultFragmentSupport.i(
                TextDecoder.decode(byteArrayOf(), 23),
                StringDecoder.decode(byteArrayOf(), 105)
            )
        }

    }

    companion object {
        init {
            // Decoded when the class is loaded; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 161)
        }
    }

}
