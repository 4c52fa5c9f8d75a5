package app.cleanup.adapter

import app.selection.SelectionManager

// The shared selection under the name that MediaAdapter reaches it by.

internal fun SelectionManager.Companion.clearSelection(): SelectionManager = getInstance()
