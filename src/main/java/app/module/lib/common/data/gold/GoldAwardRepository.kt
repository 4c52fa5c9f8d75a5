package app.module.lib.common.data.gold

import androidx.lifecycle.MutableLiveData

/**
 * The gold that the award dialogs grant, and the multiple they grant it by.
 */
object GoldAwardRepository {

    private val info = AwardInfo()

    @JvmStatic
    fun awardInfo(): AwardInfo = info

    class AwardInfo {
        private var multiple = 1
        private var gold = 0f

        /** The gold held, published on each grant. */
        val goldData = MutableLiveData<Float>()

        fun multiple(): Int = multiple

        fun gold(): Float = gold

        fun updateGold(amount: Float) {
            gold += amount
            goldData.postValue(gold)
        }
    }
}
