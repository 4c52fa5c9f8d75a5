package shared.app.modules.phrase.db.dao

/** The phrase game's data access, under the name that the phrase database hands it out by. */
typealias PhraseDao = app.award.api.AwardApi
