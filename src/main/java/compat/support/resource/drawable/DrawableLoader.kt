package compat.support.resource.drawable

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

// androidx ResourcesCompat.getDrawable under the name that these callers use.
object DrawableLoader {
    @JvmStatic
    fun getDrawable(res: Resources, id: Int, theme: Resources.Theme?): Drawable? = ResourcesCompat.getDrawable(res, id, theme)
}
