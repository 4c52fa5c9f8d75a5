/*
 * Starts a settings request when constructed and runs it on a background scheduler. The result
 * arrives on the main thread at SettingsLoadConsumer, or at ErrorResetConsumer on error, and both
 * write settings, limit, enabledData and message back into this instance. Construction also builds
 * 26 random display strings, each ending in an award text from the repository, and publishes them
 * via itemsData. addAward posts an award amount to one of three events chosen by type.
 */
package app.settings.viewmodel

import app.base.BaseViewModel
import app.codec.base64.Base64Decoder
import app.data.kvlite.request.RequestFactory
import app.lifecycle.SingleLiveEvent
import app.logging.AppLogger
import app.model2.JsonConverter
import app.settings.precision.AdPlaceholder
import app.settings.repository.GameRepository
import app.settings2.Settings2
import closeButton.stream.core.CloseableUtil.CoroutineHelper
import closeButton.stream.core.android.schedulers.UiSchedulers
import closeButton.stream.core.schedulers.SchedulerPool
import com.mc.cpyr.lib_common.dialog.GameAwardType
import swipeBackLayout.ByteDecoder.StringDecoder

/**
 * 加载配置、生成展示文本并发布奖励数值的 ViewModel
 */
class GameViewModel : BaseViewModel() {
    /**
     * Assigned only by the consumers, so reading it before the request completes or fails throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: Settings2
    var count = 0
    /**
     * Starts at 50, the same as the Settings2 default, until a consumer overwrites it.
     */
    var limit = 50
    
    val repositoryLazy = CoroutineHelper.lazy { GameRepository() }
    
    fun getRepository(): GameRepository = repositoryLazy.value
    
    val enabledData = SingleLiveEvent<Boolean>()
    val message = SingleLiveEvent<String>()
    
    // 随机生成的展示文本
    private val items = ArrayList<String>()
    val itemsData = SingleLiveEvent<ArrayList<String>>()
    
    val awardType = SingleLiveEvent<GameAwardType>()

    init {
        // 请求前先初始化仓库
        getRepository()
        val key = Base64Decoder.decodeWithKey(byteArrayOf(), 160)
        
        val request = RequestFactory.get().url(key).converter(JsonConverter<Settings2, Any>(key, Settings2::class.java))

        // Observing on the main thread lets the consumers assign LiveData values directly.
        val h = request.subscribeOn(SchedulerPool.BACKGROUND).observeOn(UiSchedulers.mainThread()).subscribe(
            SettingsLoadConsumer(this),
            ErrorResetConsumer(this)
        )

        postUiEvent(h)

        val range = 0..9
        // The range 0..0x19 is inclusive, so this runs 26 times.
        for (i in 0..0x19) {
            val dsh = 3
            items.add(
                "${StringDecoder.decode(byteArrayOf(), 231)}${StringDecoder.decode(byteArrayOf(), 106)}" +
                        range.random().let { if (it == 0 || it == 1 || it == 2 || it == 4) dsh else it } +
                        range.random() +
                        "${Base64Decoder.decodeWithKey(byteArrayOf(), 132)}${range.random()}${range.random()}${range.random()}${range.random()}" +
                        StringDecoder.decode(byteArrayOf(), 21) +
                        getRepository().textAwards.value.pick()
            )
            // This is set on every pass, each time with the same items list.
            itemsData.value = items
        }
    }

    fun createLogger(): AppLogger.Logger = AppLogger.getLogger(GameViewModel::class.java.simpleName)
    
    /**
     * 根据奖励类型发布奖励数值
     */
    fun addAward(type: GameAwardType) {
        val award = AdPlaceholder.getInstance().awardAmount()
        // Ordinal 0 goes to coins, 1 to score and 2 to bonus; any other ordinal publishes nothing,
        // though the amount is still read.
        when (type.ordinal) {
            0 -> {
                coinsAwarded.value = award
            }
            1 -> {
                scoreAwarded.value = award
            }
            2 -> {
                bonusAwarded.value = award
            }
        }
    }
    
    // 奖励事件
    val coinsAwarded = SingleLiveEvent<Float>()
    val scoreAwarded = SingleLiveEvent<Float>()
    val bonusAwarded = SingleLiveEvent<Float>()
    val visible = SingleLiveEvent<Boolean>()

    companion object {
        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 18)
        }
    }
}
