package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ad.config.AdRequest
import app.ad.banner.BannerAd
import app.ad.model.AdResult
import app.ad.sdk.banner.core.host.AdHandle
import app.content.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * A full-screen page that shows the ad of one ad unit, tells the caller how it went, and closes
 * when the ad is closed or fails.
 */
class AdActivity : AppCompatActivity() {

    /** Which ad unit to show. */
    open class LaunchParams(val adUnitId: String) {
        var enabled = true
    }

    class LaunchConfig(adUnitId: String) : LaunchParams(adUnitId)

    class Params(adUnitId: String) : LaunchParams(adUnitId)

    private var callback: ResultCallback2<AdResult<AdRequest>>? = null
    private var ad: AdHandle? = null
    private var ended = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept until the page ends: a rotation re-creates the page, which still answers the caller.
        callback = pending[intent.getIntExtra(EXTRA_ID, -1)]
        val adUnitId = intent.getStringExtra(EXTRA_AD_UNIT) ?: ""
        ad = BannerAd.getInstance().loadAdForActivity(adUnitId, this, this) { result ->
            callback?.accept(result)
            if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) {
                ended = true
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isFinishing) return
        // Left (by back) before its ad closed or failed: the ad goes, and the caller hears it closed, once.
        ad?.close()
        if (!ended) callback?.accept(AdResult(AdRequest(intent.getStringExtra(EXTRA_AD_UNIT) ?: ""), AdStatus.CLOSE, ""))
        pending.remove(intent.getIntExtra(EXTRA_ID, -1))
    }

    companion object {
        const val EXTRA_AD_UNIT = "adUnitId"
        const val EXTRA_ENABLED = "enabled"
        private const val EXTRA_ID = "callbackId"
        private val ids = AtomicInteger()
        private val pending = ConcurrentHashMap<Int, ResultCallback2<AdResult<AdRequest>>>()

        @JvmStatic
        fun startActivity(context: Context, params: LaunchParams, callback: ResultCallback2<AdResult<AdRequest>>?) {
            val intent = Intent(context, AdActivity::class.java)
                .putExtra(EXTRA_AD_UNIT, params.adUnitId)
                .putExtra(EXTRA_ENABLED, params.enabled)
            if (callback != null) {
                val id = ids.incrementAndGet()
                pending[id] = callback
                intent.putExtra(EXTRA_ID, id)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
