package app.base.lib.core.ui

// Marks an activity that stays open when the tracker finishes the others.
interface PersistentActivity
