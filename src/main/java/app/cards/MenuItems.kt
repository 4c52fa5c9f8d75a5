package app.cards

import newtab.tabs.entry.DrawerEntry

/**
 * The menu's own entries. Like the feature tabs, their titles and screens come with the hidden
 * settings: each stands registered under its own negative type and stays hidden, and the entries
 * built on them (DrawerEntryGated) give their own.
 */
open class BaseMenuItem : DrawerEntry() {
    override fun getType(): Int = -11

    override fun isVisible(): Boolean = false
}

open class PreferenceMenuItem : DrawerEntry() {
    override fun getType(): Int = -12

    override fun isVisible(): Boolean = false
}

open class OptionalMenuItem : DrawerEntry() {
    override fun getType(): Int = -13

    override fun isVisible(): Boolean = false
}
