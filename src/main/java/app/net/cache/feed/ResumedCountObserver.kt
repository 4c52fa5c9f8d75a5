package app.net.cache.feed

import OOO0000.ooOoOooO.OooO0o0_2

class ResumedCountObserver(@JvmField val owner: NewsFeedFragment) : OooO0o0_2<Int> {
    override fun onChanged(t: Int?) {
        val maybeCount: Int? = t
        if (!owner.isResumed || maybeCount == null || maybeCount < 0)
            return
        owner.feedController().reload()
    }
}
