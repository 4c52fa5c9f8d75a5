package app.di.core.support.internal.checks

import android.content.Context
import app.base.ui.page.host.fragment.PageHost
import dagger.internal.Preconditions

/** Builds the parts of a news page's component: its host from a context, and the check that a part is set. */
object AdLog {
    @JvmStatic
    fun hostFor(context: Context): PageHost = PageHost { context }

    @JvmStatic
    fun <T> requireModule(module: T, type: Class<T>) = Preconditions.checkBuilderRequirement(module, type)
}
