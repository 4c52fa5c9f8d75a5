/*
 * Builds a fresh weighted picker of game award types on every call made through the shared
 * instance.
 */
package app.award.config

import app.debug.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType

class GameAwardsSupplier : () -> WeightedPicker<GameAwardType> {
    companion object {
        @JvmField
        val instance = GameAwardsSupplier()
    }

    // Each entry is added with its relative weight.
    override fun invoke(): WeightedPicker<GameAwardType> {
        // The weights sum to 100, so red packet has a 20 percent share and gift bag and gold have
        // 40 percent each.
        val picker = WeightedPicker<GameAwardType>()
        picker.addEntry(WeightedPicker.Entry(GameAwardType.REDPACKET), 20)
        picker.addEntry(WeightedPicker.Entry(GameAwardType.GIFTBAG), 40)
        picker.addEntry(WeightedPicker.Entry(GameAwardType.GOLD), 40)
        return picker
    }
}
