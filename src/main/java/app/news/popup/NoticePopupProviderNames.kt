package app.news.popup

import app.dao2.TabModel

// The scene record built with the argument names that NoticePopupProvider gives, in the order of TabModel's parameters.
internal fun MenuEntry(
    type: Int, enName: String, uuid: String, rawCookie: String, cookie: String, country: String,
    aniNumber: String, ddjKey: String, requestUrl: String
) = TabModel(type, enName, uuid, rawCookie, cookie, country, aniNumber, ddjKey, requestUrl)
