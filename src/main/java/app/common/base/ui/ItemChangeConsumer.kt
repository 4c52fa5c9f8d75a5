package app.common.base.ui

import android.content.Context
import app.base.ui.page.host.fragment.PageHost
import dagger.Lazy

/** A page host that is looked up the first time it is asked for its context. */
class ItemChangeConsumer(private val host: Lazy<*>) : PageHost {
    override fun getContext(): Context? = (host.get() as PageHost).context
}
