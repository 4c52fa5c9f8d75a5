package app.model.folder

import app.ad.host.AdListener
import app.util.counter.Countable

class ImageItem(val count: Int = 1) : Countable {
    var path: String? = ""
    var adListener: AdListener? = null
    override fun count() = count
}
