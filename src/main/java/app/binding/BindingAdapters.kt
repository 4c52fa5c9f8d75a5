/*
 * Static wrappers over ResourcesCompat and mapOf, callable from Java without going through the
 * object instance.
 */
package app.binding

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Resource and collection helpers that bindings and views call. */
object BindingAdapters {
    /**
     * A null theme is accepted; theme attributes in the colour are then resolved without a theme.
     */
    @JvmStatic
    fun resolveColor(resources: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(resources, id, theme)

    @JvmStatic
    fun getFont(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)

    /**
     * When keys repeat, the last pair wins, as with mapOf.
     */
    @JvmStatic
    fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
