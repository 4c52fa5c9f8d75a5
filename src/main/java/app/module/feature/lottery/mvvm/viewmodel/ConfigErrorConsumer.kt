/*
 * Handles a failed config fetch by logging the error's message and publishing the default config,
 * so observers still receive a config.
 */
package app.module.feature.lottery.mvvm.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class ConfigErrorConsumer<T>(val viewModel: LotteryViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        value as Throwable
        viewModel.logger().error(StringDecoder.decode(byteArrayOf(), 193) + value.message)
        viewModel.configLiveData.value = viewModel.defaultConfig()
    }
}
