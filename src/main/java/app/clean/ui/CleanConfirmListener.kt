/*
 * Handles the confirm click for cleaning the files currently selected in SelectionManager. With a
 * selection, it records a click event whose second key depends on the page position, then asks the
 * dialog's presenter to show a confirmation. The first callback records another click and shows a
 * loading state. It then blocks dismissal by outside touch and starts an ItemLoader. The second
 * callback only records a click.
 */
package app.clean.ui

import android.view.View
import app.clean.registry.CacheKeyRegistry
import app.codec.base64.Base64Decoder
import app.selection.SelectionManager
import text.codec.StringDecoder

class CleanConfirmListener(val dialog: CyleLorFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        val selected = SelectionManager.instance.selectedFiles
        // With an empty selection, no click is recorded and no dialog is shown.
        if (selected.isEmpty()) return

        // Positions 2 and 4 each pick their own key; any other position, for example 0, uses the
        // else key.
        CacheKeyRegistry.registerClick(
            StringDecoder.decode(byteArrayOf(), 49),
            when (dialog.modelOf().position) {
                2 -> StringDecoder.decode(byteArrayOf(), 230)
                4 -> StringDecoder.decode(byteArrayOf(), 70)
                else -> StringDecoder.decode(byteArrayOf(), 29)
            }
        )

        val presenter = dialog.presenter
        // With a null presenter the first click is still recorded, but no dialog appears.
        if (presenter != null) {
            val ctx = dialog.requireActivity()

            presenter.showDialog(ctx, selected, {
                CacheKeyRegistry.registerClick(
                    StringDecoder.decode(byteArrayOf(), 39),
                    when (dialog.modelOf().position) {
                        2 -> StringDecoder.decode(byteArrayOf(), 230)
                        4 -> StringDecoder.decode(byteArrayOf(), 70)
                        else -> StringDecoder.decode(byteArrayOf(), 29)
                    }
                )

                dialog.showLoading(StringDecoder.decode(byteArrayOf(), 23))
                // Keeps the dialog open while the loader runs.
                dialog.setCanceledOnTouchOutside(false)
                val loader = ItemLoader(dialog)
                // The loader is stored on the dialog before run() so it is reachable as
                // refreshTask while running.
                dialog.refreshTask = loader
                loader.run()
            }, {
                // This callback leaves loading and the loader untouched.
                CacheKeyRegistry.registerClick(
                    Base64Decoder.decodeWithKey(byteArrayOf(), 0x72),
                    when (dialog.modelOf().position) {
                        2 -> StringDecoder.decode(byteArrayOf(), 230)
                        4 -> StringDecoder.decode(byteArrayOf(), 70)
                        else -> StringDecoder.decode(byteArrayOf(), 29)
                    }
                )
            }, Base64Decoder.decodeWithKey(byteArrayOf(), 0x54))
        }
    }
}
