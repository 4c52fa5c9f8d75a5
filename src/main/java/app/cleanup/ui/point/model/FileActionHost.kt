package app.cleanup.ui.point.model

import com.vellafen.module.cleanup.ui.point.PointFragment

// The check-up page whose items are clicked (PointItemClickListener's owner), under the name that the listener takes it by.
typealias FileActionHost = PointFragment

val PointFragment.fragment: PointFragment
    get() = this
