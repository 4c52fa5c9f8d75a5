/*
 * Turns the JSON string from the view model's config fetch into LiveData values. A config parsed
 * with Gson is published along with its maxPages as the delay value. An empty string falls back to
 * the default config with a delay of 30.
 */
package app.module.feature.lottery.mvvm.viewmodel

import app.core.common.framework.component.registry.AppComponentHolder
import app.anim.fly.DateUtils
import lottery.data.LotteryConfig
import io.reactivex.rxjava3.functions.Consumer

class ConfigResponseConsumer<T>(val viewModel: LotteryViewModel) : Consumer<Any> {

    override fun accept(value: Any) {
        value as String
        if (value.isNotEmpty()) {
            val config: LotteryConfig =
                AppComponentHolder.baseAppComponent.gson().fromJson(value, LotteryConfig::class.java)

            // If DateUtils reports the stored timestamp as another day, the parsed config is
            // dropped and the same default-and-30 path as an empty string is used.
            if (DateUtils.isDifferentDay(config.timestamp)) {
                viewModel.configLiveData.value = viewModel.defaultConfig()
                viewModel.delayLiveData.value = 30
            } else {
                viewModel.configLiveData.value = config
                viewModel.delayLiveData.value = config.maxPages
            }
        } else {
            viewModel.configLiveData.value = viewModel.defaultConfig()
            viewModel.delayLiveData.value = 30
        }
    }
}
