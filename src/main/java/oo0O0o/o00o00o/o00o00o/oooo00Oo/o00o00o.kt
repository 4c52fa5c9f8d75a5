package oo0O0o.o00o00o.o00o00o.oooo00Oo

import android.content.Context

// dp in pixels, under the name that these callers use.
object o00o00o {
    /** [dp] density-independent pixels in pixels of [context]'s screen. */
    @JvmStatic
    fun oOoo000(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
