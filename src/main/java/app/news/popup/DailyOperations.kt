package app.news.popup

import app.dao2.MenuEntry
import app.scene.registry.Scene

/** The numbered-tip scene ([PopPlugin]) under the name that [NotificationCoroutine] runs on. */
typealias DailyOperations = PopPlugin

/** A scene's loader, which shows the texts that its steps write (as [ClearCacheAction] writes them). */
val Scene.notifier: MenuEntry get() = getCachedLoader()

fun Scene.getPlugin(): MenuEntry = getCachedLoader()

fun MenuEntry.showSpannableResult(text: CharSequence) = showSpannable(text)

fun MenuEntry.cancel(text: String) = showText(text)

fun MenuEntry.display(text: CharSequence) = showSpannable(text)

fun MenuEntry.show(text: CharSequence) = showSpannable(text)
