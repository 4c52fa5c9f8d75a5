/*
 * Callbacks for scan start, scan result, clean result and clean finish; the results carry a
 * nullable Playlist.
 */
package clean.callback

import app.content.model.Playlist

interface ScanListener {

    fun onScanStart()

    fun showScanResult(data: Playlist?)

    fun showCleanResult(data: Playlist?, preclean: Boolean)

    fun onCleanFinish()
}
