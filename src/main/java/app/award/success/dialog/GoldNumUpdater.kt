/*
 * Runnable that reads owner.goldAmount when run, not when created, and shows it in the binding's
 * loadStartTime view.
 */
package app.award.success.dialog

import app.award.success.databinding.AwardSuccessBinding

internal class GoldNumUpdater(val owner: AwardSuccessDialog) : Runnable {

    override fun run() {
        val goldAmount = owner.goldAmount

        (owner.binding as AwardSuccessBinding).loadStartTime.setGoldNum(goldAmount)
    }
}
