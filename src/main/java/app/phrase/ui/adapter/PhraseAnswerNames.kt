package app.phrase.ui.adapter

import app.cache.model2.PageFlag

/** The answer's state under the name that PhraseAnswerAdapter reads. */
internal val PageFlag.isEnabled get() = enabled

/** The option's state under the name that PhraseListAdapter reads. */
internal val app.cache.model2.PageOption.isSelected get() = selected
