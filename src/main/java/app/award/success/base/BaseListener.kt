package app.award.success.base

import com.mc.cpyr.lib_common.dialog.GameAwardType

/** Base of the listeners that the award dialogs report to: the award won, then the dialog closed. */
interface BaseListener {
    fun onGameAward(amount: Float, clickCount: Int, awardType: GameAwardType)

    fun finish(amount: Float)
}
