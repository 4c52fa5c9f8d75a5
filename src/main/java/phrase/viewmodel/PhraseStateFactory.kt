/*
 * Returns a new PhraseRepository on each call; it serves as viewState's lazy initializer.
 */
package phrase.viewmodel

import app.award.dialog.PhraseRepository

class PhraseStateFactory : Function0<PhraseRepository> {
    override fun invoke(): PhraseRepository {
        return PhraseRepository()
    }
}
