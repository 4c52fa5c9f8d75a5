package app.net.cache.feed

import androidx.fragment.app.Fragment
import app.base.ui.page.host.fragment.PageHost

/** The news list page as the module of its tab pages: it hosts them ([type]) under its [name]. */
abstract class SceneRecord : Fragment(), PageHost {
    @JvmField
    val type: PageHost = this

    @JvmField
    var name: String? = null
}
