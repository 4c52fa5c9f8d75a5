package app.award.dialog

import app.cache.model2.PageFlag

// A page with only its text, the form in which PhraseDataCoroutine builds its pages.

internal fun PageFlag(text: String): PageFlag = PageFlag(label = text)
