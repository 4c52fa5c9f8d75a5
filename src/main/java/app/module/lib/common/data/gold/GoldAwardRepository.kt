package app.module.lib.common.data.gold

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV

/**
 * The gold that the award dialogs grant (kept in the default key-value store, so it outlives the app's process), and
 * the multiple they grant it by.
 */
object GoldAwardRepository {

    private val info = AwardInfo()

    @JvmStatic
    fun awardInfo(): AwardInfo = info

    private const val KEY_GOLD = "award_gold"

    class AwardInfo {
        private var multiple = 1

        /** The gold held, from the kept value on, published on each grant. */
        val goldData by lazy { MutableLiveData(gold()) }

        fun multiple(): Int = multiple

        fun gold(): Float = MMKV.defaultMMKV().decodeFloat(KEY_GOLD)

        fun updateGold(amount: Float) {
            val gold = gold() + amount
            MMKV.defaultMMKV().encode(KEY_GOLD, gold)
            goldData.postValue(gold)
        }
    }
}
