/*
 * Holds the lottery screen's state in single-shot LiveData fields and keeps its config in sync
 * with the backend through LotteryBootstrap. Construction starts a config fetch, and the two
 * consumer classes turn its result into configLiveData and delayLiveData values. loadConfig later
 * posts either that config or a fresh default back through saveConfig. The fetch and the post use
 * the same decoded key.
 */
package app.module.feature.lottery.mvvm.viewmodel

import app.core.common.framework.component.registry.AppComponentHolder
import app.core.common.framework.util.log.AppLogger
import app.anim.fly.DateUtils
import app.base.BaseViewModel
import lottery.data.LotteryConfig
import lottery.bootstrap.LotteryBootstrap
import app.debug.WeightedPicker
import app.text.codec.decode.impl.TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import app.lifecycle.SingleLiveEvent
import support.text.StringDecoder

class LotteryViewModel() : BaseViewModel() {

    val configLiveData = SingleLiveEvent<LotteryConfig>()
    val delayLiveData = SingleLiveEvent<Int>()
    val awardListLiveData = SingleLiveEvent<List<LotteryConfig.LotteryAward>>()
    val entryLiveData = SingleLiveEvent<WeightedPicker.Entry<IntRange>>()

    /**
     * The lazy delegate is set up at this declaration, so it must stay above the init block that
     * first reads it.
     */
    val lotteryBootstrap: LotteryBootstrap by lazy { LotteryBootstrap() }

    init {
        // The fetch's outcome reaches this instance only through the consumers, which write
        // configLiveData and delayLiveData.
        postUiEvent(
            lotteryBootstrap.getConfig(StringDecoder.decode(byteArrayOf(), 63))
                .subscribe(ConfigResponseConsumer<Any>(this), ConfigErrorConsumer<Any>(this))
        )
    }

    fun loadConfig() {
        // If configLiveData has no value yet, a null timestamp is passed, and DateUtils alone
        // decides whether the default is posted.
        if (DateUtils.isDifferentDay(configLiveData.value?.timestamp)) {
            saveConfig(defaultConfig())
        } else {
            saveConfig(configLiveData.value)
        }
    }

    fun logger(): AppLogger.Logger {
        return AppLogger.create(TextDecoder.decode(byteArrayOf(), 92))
    }

    /**
     * Builds a new config and a new award list on every call, so callers never share one instance.
     * It holds three LotteryAward entries whose first arguments are 1, 5 and 10, with 15 as the
     * final argument.
     */
    fun defaultConfig(): LotteryConfig {
        val list = ArrayList<LotteryConfig.LotteryAward>()
        list.add(LotteryConfig.LotteryAward(1, 0, 5, false))
        list.add(LotteryConfig.LotteryAward(5, 0, 10, false))
        list.add(LotteryConfig.LotteryAward(10, 0, 15, false))
        return LotteryConfig(
            false,
            0,
            0,
            0,
            list, 15
        )
    }

    // 将配置数据保存至后台
    fun saveConfig(config: LotteryConfig?) {
        // A null config is skipped silently, with no post and no log.
        if (config != null) {
            val json = AppComponentHolder.baseAppComponent.gson().toJson(config)
            // The subscription is registered with addDisposable so the base view model can dispose
            // of it.
            addDisposable(
                lotteryBootstrap.postConfig(StringDecoder.decode(byteArrayOf(), 63), json)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            logger().info(StringDecoder.decode(byteArrayOf(), 218))
                        },
                        {
                            logger().error(StringDecoder.decode(byteArrayOf(), 246) + it.message)
                        }
                    )
            )
        }
    }


}
