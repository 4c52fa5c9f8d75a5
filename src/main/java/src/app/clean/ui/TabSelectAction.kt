package app.clean.ui

import app.prefs.PrefsStore
import app.ui.tab.util.getTabTitle
import app.codec.base64.Base64Decoder

/**
 * Сохраняет заголовок текущей вкладки и передаёт код 16 обработчику модели.
 *
 * @param owner экземпляр [DocumentCleanFragment].
 */
class TabSelectAction(private val owner: DocumentCleanFragment): () -> Unit{
    override fun invoke() {
        DocumentCleanFragment.getDocumentModel(owner).apply {
            PrefsStore.saveProfile(
                Base64Decoder.decodeWithKey(byteArrayOf(), 145),
                getTabTitle(type)
            )

            handler.send(16)
        }
    }
}
