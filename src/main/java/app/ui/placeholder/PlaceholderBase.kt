package app.ui.placeholder

import app.popup.PopupActivity

/**
 * Empty subclass of [PopupActivity].
 */
class PlaceholderBase : PopupActivity()
