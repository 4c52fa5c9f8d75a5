package app.junk.detail.viewmodel

import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

// The junk detail page whose rows are clicked (the check listeners' owner), under the name that they take it by.
typealias JunkDetailHost = JunkDetailFragment

fun JunkDetailFragment.getFragment(): JunkDetailFragment = this
