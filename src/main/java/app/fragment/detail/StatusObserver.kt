/*
 * Logs each ad result, forwards its status to the fragment's bottom-ad callback, and for ordinal 3
 * sets the dismissing view's background to the white color resource.
 */
package app.fragment.detail

import app.ad.model.AdResult
import app.codec.base64.Base64Decoder
import app.content.model.AdListener
import app.lockscreen.settings.AppSettings
import app.ui.R
import app.ui.databinding.UnlockRedPackBinding

class StatusObserver(@JvmField val fragment: UnlockRedPackFragment) :
    AdListener<AdResult<*>> {
    override fun accept(t: AdResult<*>?) {
        AppSettings.instance.keyStore.log(Base64Decoder.decode(byteArrayOf(), 32) + t)
        // The !! means a null result throws here, after the log line has already run.
        fragment.bottomAdCallback.accept(t!!.status)
        if (t.status.ordinal == 3) {
            // 红包界面背景设为白色
            (fragment.requireBinding() as UnlockRedPackBinding).dismissing.setBackgroundResource(R.color.OpenColorWhite)
        }
    }
}
