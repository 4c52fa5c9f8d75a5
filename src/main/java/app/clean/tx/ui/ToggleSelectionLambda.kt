/*
 * Applies one checkbox change to the default entry. It adjusts the selected total by the group's
 * timestamp, keeps the group in items at most once, and then publishes the entry.
 */
package app.clean.tx.ui

import app.data.MediaGroup
import com.vellafen.module.tx.TxCleanFragment

internal class ToggleSelectionLambda(
    private val fragment: TxCleanFragment
) : (Boolean, MediaGroup) -> Unit {
    override fun invoke(selected: Boolean, mediaGroup: MediaGroup) {
        fragment.mModel.defaultEntry.run {
            if (selected) {
                start += mediaGroup.timestamp
                // Removing the group before adding it keeps it listed once even if it was already
                // present.
                if (items != null && items?.contains(mediaGroup) == true) {
                    fragment.mModel.defaultEntry.items?.remove(mediaGroup)
                }
                fragment.mModel.defaultEntry.items?.add(mediaGroup)
            } else {
                // Unchecking subtracts the timestamp whether or not the group was listed.
                start -= mediaGroup.timestamp
                if (items != null && items?.contains(mediaGroup) == true) {
                    fragment.mModel.defaultEntry.items?.remove(mediaGroup)
                }
            }

        }

        fragment.mModel.entries.submit(fragment.mModel.defaultEntry)
    }
}
