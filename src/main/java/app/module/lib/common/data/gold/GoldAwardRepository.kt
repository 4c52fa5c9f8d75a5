package app.module.lib.common.data.gold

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

        fun multiple(): Int = multiple

        fun gold(): Float = gold

        fun updateGold(amount: Float) {
            gold += amount
        }
    }
}
