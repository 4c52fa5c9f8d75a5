package app.news.popup

import app.dao2.AppInfo
import java.util.concurrent.atomic.AtomicReference

/** The unused-app scene holds the apps that its scan ([UnusedAppScanner]) found, under the names the scan uses. */
typealias AppRepository = HomeTabProvider

val AppRepository._unusedApps: AtomicReference<List<AppInfo>> get() = items

val AppRepository.unusedApps: List<AppInfo>? get() = getItemList()

// The list as the cache-clearing action (ClearCacheAction) reads it.
fun AppRepository.getItems(): List<AppInfo>? = getItemList()
