package app.award.success.dialog

import ad.config.AdRequest
import android.view.View
import app.ad.model.AdResult
import app.content.model.ResultCallback2
import app.ui.binding5.GiftBigDialogBinding

/** The big gift's native ad: its container shows only while an ad is loaded and not closed. */
class GiftCallback(private val dialog: GiftBigDialog) : ResultCallback2<AdResult<AdRequest>> {
    override fun accept(t: AdResult<AdRequest>) {
        if (!dialog.isAdded) return
        val container = (dialog.binding as GiftBigDialogBinding).adContainer
        // statuses are told apart by their position in AdStatus: 3 error, 4 close
        when (t.status.ordinal) {
            3, 4 -> container.visibility = View.GONE
        }
    }
}
