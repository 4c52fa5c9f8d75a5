/*
 * Shows an ad inside a full-screen, transparent dialog fragment and reports the outcome through a
 * callback. Factory.create must set args and resultCallback before the fragment is shown, because
 * createBinding, onViewCreated and onDismiss all read the lateinit args. onViewCreated lets the
 * window extend under display cutouts, then checks the ad name and, unless skipCheck is set,
 * whether BannerAd has the ad ready. It then either asks BannerAd to load the ad into the
 * binding's container, or sets result code -2 and dismisses. On dismiss, a callback that is still
 * set receives an ERROR result and is then cleared.
 */
package ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ad.open.R
import app.ad.open.databinding.AdDialogBinding
import app.crash.report.LogUtils
import app.content.model.ResultCallback2
import app.ad.banner.BannerAd
import app.ad.model.AdResult
import ad.config.AdRequest
import app.ui.host.ViewGroupHolder
import app.base.ui.fragment.dialog.BaseDialogFragment
import app.base.ui.fragment.dialog.widget.FullDialog
import app.util.helper.calls.CallHelper
import app.util.text.codec.decode.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.strings.StringDecoder

class AdDialogFragment : BaseDialogFragment() {

    /**
     * Reading this before create assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var args: AdDialogArgs

    /**
     * isRetry is declared in the body, not the constructor, so equals, hashCode and copy ignore
     * it; onDismiss uses it to choose the error description.
     */
    data class AdDialogArgs(val adName: String, val skipCheck: Boolean, val isFullScreen: Boolean, val showDragView: Boolean) {
        var isRetry: Boolean = false
    }

    /**
     * Set by create and nulled in onDismiss, so this fragment delivers the dismiss error at most
     * once.
     */
    var resultCallback: ResultCallback2<AdResult<AdRequest>>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullDialog(context, theme).apply {
            window?.run {
                // 默认背景不需要灰色遮罩交互
                setDimAmount(0f)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultCallback?.run {
            // The description depends only on isRetry, so a retried request and a first request
            // report different error texts.
            val errorDesc = if (args.isRetry) StringDecoder.decode(byteArrayOf(), 201) else StringDecoder.decode(byteArrayOf(), 171)
            accept(AdResult(AdRequest(args.adName), AdStatus.ERROR, errorDesc))
        }
        // Without this, a second onDismiss would call the callback again.
        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.run {
            window?.run {
                CallHelper.setSystemUiVisibility(byteArrayOf(), 228, decorView, 5638)
                // layoutInDisplayCutoutMode exists only from API 28; assigning attributes back
                // makes the window apply the changed params.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attributes.apply {
                        layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }.also {
                        attributes = it
                    }
                }
            }
        }

        val adName = args.adName
        val skipCheck = args.skipCheck
        var show = true
        val tag = StringDecoder.decode(byteArrayOf(), 31)
        val builder = StringBuilder()
        CallHelper.appendWithText(byteArrayOf(), 182, builder, adName)
        LogUtils.log(tag, builder.append(TextDecoder.decode(byteArrayOf(), 251)).append(skipCheck).toString())
        // Example: adName "x", skipCheck false, hasAds false: showAdSilently runs, show becomes
        // false, and the dialog closes with -2. An empty name closes it without touching BannerAd.
        if (adName.isEmpty()) {
            LogUtils.log(StringDecoder.decode(byteArrayOf(), 255), StringDecoder.decode(byteArrayOf(), 97))
            show = false
        } else if (!skipCheck && !BannerAd.getInstance().hasAds(adName)) {
            LogUtils.log(TextDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 254))
            BannerAd.getInstance().showAdSilently(adName)
            show = false
        }

        if (show) {
            // The fragment is passed as the owner, and two consumers wrapping it get the loader's
            // callbacks.
            BannerAd.getInstance().loadAd(adName, ViewGroupHolder(webView.container), this, DialogInitConsumer<Any>(this), AdDialogConsumer<Any>(this))
        } else {
            setResultCode(-2)
            // Unlike dismiss, this still works after the host's state has been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Assigned in createBinding; onViewCreated takes its container as the ad host.
     */
    lateinit var webView: AdDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        webView = AdDialogBinding.inflate(inflater, container, false)
        // The drag handle is shown only when args asks for it.
        if (args.showDragView) {
            webView.dragView.visibility = View.VISIBLE
        } else {
            webView.dragView.visibility = View.GONE
        }
        return webView
    }

    /**
     * Gives the dialog a transparent background; the !! throws if the lookup returns null.
     */
    override fun getBackgroundDrawable(): Drawable = resources.getDrawable(android.R.color.transparent, null)!!

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    /**
     * Pins the dialog to the top edge, centered horizontally.
     */
    override fun getGravity() = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun create(args: AdDialogArgs, callback: ResultCallback2<AdResult<AdRequest>>): AdDialogFragment {
            return AdDialogFragment().apply {
                this.args = args
                resultCallback = callback
            }
        }
    }

    /**
     * Adapts an AdResult callback into a status-only callback, dropping the request and
     * description.
     */
    class AdStatusConsumer constructor(private val callback: ResultCallback2<AdStatus>) : ResultCallback2<AdResult<AdRequest>> {
        override fun accept(result: AdResult<AdRequest>) {
            callback.accept(result.status)
        }
    }
}
