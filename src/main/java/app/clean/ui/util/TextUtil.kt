package app.clean.ui.util

import app.ui.tab.util.textColor

// The clean module's text helpers (app/ui/tab/util/StorageUtils.kt) under the names that JunkHeaderContainer imports.

/** This text in [color]. */
fun String.colorText(color: Int): CharSequence = textColor(color)

/** How much of the device's storage is in use, as a percentage with two decimals. */
fun getStorageUsage(): String = app.ui.tab.util.getStorageUsage()
