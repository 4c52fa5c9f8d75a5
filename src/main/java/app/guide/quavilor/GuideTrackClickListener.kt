/*
 * Sends a tracking event on each click, and the same shared instance is reused wherever it is
 * attached.
 */
package app.guide.quavilor

import android.view.View
import app.debug.EventDispatcher
import core.text.StringCipher

/**
 * 功能：单例点击统计。
 */
class GuideTrackClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        EventDispatcher.onError(StringCipher.decode(byteArrayOf(), 254))
    }

    companion object {
        /**
         * Created with the companion object, so every caller gets the same listener object.
         */
        val instance = GuideTrackClickListener()
    }
}
