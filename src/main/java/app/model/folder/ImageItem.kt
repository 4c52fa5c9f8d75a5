/*
 * One picker image whose itemType comes from type, for a multi-type list; count and type both
 * default to 1.
 */
package app.model.folder

import app.ad.host.AdListener
import app.util.counter.Countable
import com.chad.library.adapter.base.entity.MultiItemEntity

class ImageItem(val count: Int = 1, val type: Int = 1) : Countable, MultiItemEntity {
    /**
     * Starts as an empty string but can be set to null.
     */
    var path: String? = ""
    var adListener: AdListener? = null
    override fun count() = count
    override val itemType: Int
        get() = type
}
