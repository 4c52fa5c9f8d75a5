/*
 * Holds a read-only title string paired with a PageHost named loader.
 */
package app.net.cache.feed

import app.base.ui.page.host.fragment.PageHost

internal class TabSpec(val title: String, val loader: PageHost) {
}
