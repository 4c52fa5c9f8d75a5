package app.news.popup

import app.dao2.NamedCallback
import app.dao2.Section
import app.dao2.TabModel

// The scene record, a step and the overlay built with the argument names that BatteryPopupProvider gives,
// in the order of TabModel's, NamedCallback's and Section's parameters.
internal fun IconData(
    id: Int, templateId: CharSequence, tag: CharSequence, coin: CharSequence, title: CharSequence,
    subTitle: CharSequence, imageUrl: CharSequence, data: CharSequence, keepAliveMessage: CharSequence
) = TabModel(id, templateId, tag, coin, title, subTitle, imageUrl, data, keepAliveMessage)

internal fun ActionButton(action: String, callback: suspend () -> Boolean) = NamedCallback(action, callback)

internal fun SplashOverlay(tag: String, color: String, actions: List<NamedCallback>) = Section(tag, color, actions)
