/*
 * Ad card data: constructor values describe the card and its view, while the mutable fields
 * default to zero or null.
 */
package app.ad.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.content.model.ResultCallback

/**
 * <pre>
 *     desc  : 广告卡片
 * </pre>
 */
data class AdCard(
    val cardType: Int,
    val title: String,
    val subtitle: String,
    val view: View,
    val position: Int,
    val tags: List<String>?,
    val source: String,
    val actionLabel: String,
    val image: Bitmap?
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore these fields.
     */
    var priority = 0
    var clickListener: View.OnClickListener? = null
    var index = 0
    var viewCache: ResultCallback<ViewGroup, List<View>>? = null
}
