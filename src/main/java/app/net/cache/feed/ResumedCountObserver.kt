/*
 * Reloads the owner's feed controller when a count arrives, but only while the fragment is resumed
 * and the count is non-null and zero or more.
 */
package app.net.cache.feed

import androidx.lifecycle.Observer

class ResumedCountObserver(@JvmField val owner: NewsFeedFragment) : Observer<Int> {
    override fun onChanged(t: Int?) {
        val maybeCount: Int? = t
        if (!owner.isResumed || maybeCount == null || maybeCount < 0)
            return
        owner.feedController().reload()
    }
}
