package app.news.popup

import app.dao2.TabModel

/** The model's note under the setter name that NewsPopupTab calls. */
internal fun TabModel.setNote(value: String) { note = value }
