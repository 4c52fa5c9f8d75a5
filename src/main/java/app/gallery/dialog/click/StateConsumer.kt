package app.gallery.dialog.click

import android.view.View
import app.ad.model.AdResult
import app.content.model.ResultCallback2

class StateConsumer<T>(
    private val dialog: RecycleConfirmDialog
) : ResultCallback2<AdResult<*>> {

    override fun accept(result: AdResult<*>) {
        // Shows or hides the view depending on the status ordinal; other states leave it unchanged
        when (result.status.ordinal) {
            3 -> {
                dialog.binding.dismissing.visibility = View.VISIBLE
            }
            7 -> {
                dialog.binding.dismissing.visibility = View.GONE
            }
        }
    }
}
