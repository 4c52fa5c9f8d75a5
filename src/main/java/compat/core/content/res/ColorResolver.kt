package compat.core.content.res

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

// androidx ResourcesCompat.getColor under the name that these callers use.
object ColorResolver {
    @JvmStatic
    fun getColor(res: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(res, id, theme)
}
