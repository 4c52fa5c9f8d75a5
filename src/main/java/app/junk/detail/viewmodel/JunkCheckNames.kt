package app.junk.detail.viewmodel

import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

/** The page's view model under the accessor that the junk detail's check listeners call. */
internal fun JunkDetailFragment.Companion.modelOf(fragment: JunkDetailFragment) = fragment.mModel

/** An entry's size under the name that JunkDetailViewModel sums. */
internal val app.content.model.MediaItem2.size: Long
    get() = duration
