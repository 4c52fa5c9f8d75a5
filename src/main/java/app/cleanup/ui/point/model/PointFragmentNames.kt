/*
 * Gives a PointFragment back as itself under the name fragment.
 */
package app.cleanup.ui.point.model

import com.vellafen.module.cleanup.ui.point.PointFragment

val PointFragment.fragment: PointFragment
    get() = this
