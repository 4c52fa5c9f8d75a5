package app.clean.ui

// The media page whose group rows expand and collapse (ItemToggleAction's owner), under the name that the action takes it by.
typealias JunkDetailHost = CyleLorFragment

fun CyleLorFragment.getOuter(): CyleLorFragment = this
