package app.award.success.base

/** Base of the listeners that the award dialogs report to. */
interface BaseListener
