package app.clean.ui

import app.prefs.PrefsStore
import app.ui.tab.util.getTabTitle
import app.codec.base64.Base64Decoder

/**
 * Сохраняет заголовок текущей вкладки и передаёт код 16 обработчику модели.
 *
 * @param owner экземпляр [DocumentTabPage].
 */
class TabSelectAction(private val owner: DocumentTabPage): () -> Unit{
    override fun invoke() {
        owner.mDocumentModel.apply {
            PrefsStore.saveProfile(
                Base64Decoder.decodeWithKey(byteArrayOf(), 145),
                getTabTitle(tabType)
            )

            handler.dispatch(16)
        }
    }
}
