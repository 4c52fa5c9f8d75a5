/*
 * When invoked, saves a profile entry that pairs a decoded key with a category chosen from the
 * document model's position (2, 4, or any other), then sets the model's counts LiveData to 64.
 */
package app.clean.ui

import app.prefs.PrefsStore
import app.support.text.KeyDecoder
import common.text.StringDecoder

class RefreshLambda(
    private val fragment: DocumentCleanFragment
) : Function0<Unit> {

    override fun invoke() {
        val position = DocumentCleanFragment.getDocumentModel(fragment).position
        val s = KeyDecoder.decodeWithKey(byteArrayOf(), 145)
        val category = when (position) {
            2 -> StringDecoder.decodeString(byteArrayOf(), 230)
            4 -> StringDecoder.decodeString(byteArrayOf(), 70)
            else -> StringDecoder.decodeString(byteArrayOf(), 29)
        }
        PrefsStore.saveProfile(s, category)
        DocumentCleanFragment.getDocumentModel(fragment).counts.setValue(64)
    }
}
