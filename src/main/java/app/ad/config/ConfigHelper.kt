package app.ad.config

import app.ad.banner.DefaultLabel
import app.ad.banner.ItemBuilder
import app.ad.model.AdId
import app.ad.common.base.data.model.entity.AdParameters
import app.ad.common.base.data.model.entity.PositionItem
import app.ad.common.base.log.info
import app.ad.common.base.log.warn
import app.ad.callback.ActivityTracker
import ad.loader.manager.AdLoadManager
import app.ad.preload.AdPreloadTask as AdRequest
import app.ad.loader.core.request.manager.PositionManager
import app.ad.loader.core.request.task.AdTask
import app.sdk.kit.common.settings.PolicyConfig
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.text.TextHelpers

object ConfigHelper {

    @JvmField
    var configLoading = AtomicBoolean(false)

    /**
     * 广告位列表为空时抛出异常，否则在 IO 线程处理广告位.
     */
    suspend fun loadAdPositions(config: ADConfig): AdListenerRegistry {
        val positions = config.ooooOOo?.takeIf { it.isNotEmpty() }
            ?: throw NullPointerException(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(),9))
        return withContext(Dispatchers.IO) {
            AdListenerRegistry(positions)
        }
    }

    suspend fun fetchSettings(policy: PolicyConfig): AdId {
        val adId = policy.getString(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(),38), "")
        DefaultLabel.info(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(),233), oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(),210) + adId)
        return AdId(adId)
    }

    /**
     * 条件满足时只启动一次：延迟 5 秒后收集三组广告位，
     * 依次发起广告请求.
     */
    fun startLoading(): Job? {
        if (configLoading.get()) return null

        val userGroup = ItemBuilder.getInstance().pendingHolders.pollHolder()
        if (userGroup == null || !userGroup.isZero()) {
            DefaultLabel.warn(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(),98),
                TextHelpers.appendDecoded(byteArrayOf(), 67,
                    StringBuilder().append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(),234)).append(userGroup?.isZero())))
            return null
        }
        val enabled = ActivityTracker.factory.resumed.get()
        if (!enabled) {
            DefaultLabel.warn(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(),138),
                TextHelpers.appendDecoded(byteArrayOf(), 198,
                    StringBuilder().append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(),21)).append(enabled)))
            return null
        }

        configLoading.set(true)
        val loadTask: suspend () -> Unit? = {
            delay(5000L)
            val manager = PositionManager.getInstance()

            // 根据配置收集到的广告位来决策获取的广告
            val adParams: ArrayList<AdTask>? = if (!ItemBuilder.getInstance().configReady) {
                DefaultLabel.info(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(),199),
                    oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(),193))
                null
            } else {
                val groupConfig = ItemBuilder.getInstance().currentConfig()
                if (groupConfig == null) {
                    DefaultLabel.info(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(),53),
                        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(),242))
                    null
                } else {
                    val items = LinkedHashSet<PositionItem>()
                    manager.findItems(groupConfig, 0)?.let { items.addAll(it) }
                    manager.findItems(groupConfig, 1)?.let { items.addAll(it) }
                    manager.findItems(groupConfig, 2)?.let { items.addAll(it) }
                    if (items.isNotEmpty()) {
                        val tasks = ArrayList<AdTask>()
                        for (item in items) {
                            if (!manager.requiresVip(item)) {
                                tasks.add(AdRequest(AdParameters(item.groupKey), item, null))
                            }
                        }
                        tasks
                    } else {
                        null
                    }
                }
            }

            DefaultLabel.info(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(),150), oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(),7) + "${adParams?.size}]")

            // 依次发起广告请求
            adParams?.forEach {
                AdLoadManager.getInstance().onLoad(it)
            }
        }
        return GlobalScope.launch(Dispatchers.Main) {
            loadTask()
        }
    }
}
