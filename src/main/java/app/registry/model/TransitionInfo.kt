package app.registry.model

import android.view.View

/**
 * Immutable data holder for a named view together with two related groups of views.
 *
 * @property name Identifier of this entry
 * @property view The primary view
 * @property enterViews Views of the enter group
 * @property exitViews Views of the exit group
 */
data class TransitionInfo(
    @JvmField val name: String,

    @JvmField val view: View,

    @JvmField val enterViews: List<View>,

    @JvmField val exitViews: List<View>,
)
