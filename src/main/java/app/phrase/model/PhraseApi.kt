package app.phrase.model

import app.award.model.AwardRecord

/**
 * The idioms of the phrase game. Each record is one four-character idiom: [AwardRecord.title] the whole,
 * its fields 0..3 (as PhraseRepository.fieldByIndex reads them) one character each.
 */
interface PhraseApi {
    /** An idiom drawn at random; null when there is none. */
    val store: AwardRecord?

    /** Another idiom than [title] that has [word] as its character [index]; null when there is none. */
    fun createSession(index: Int, word: String, title: String, weight: Float): AwardRecord?

    /** [count] characters other than [word] that stand as character [index] in idioms. */
    fun generateWords(index: Int, word: String, count: Int, weight: Float): List<String>

    /** Whether a chosen character can be checked against the one it is to fill in. */
    fun checkAnswer(answer: String?, choice: String?): Boolean
}
