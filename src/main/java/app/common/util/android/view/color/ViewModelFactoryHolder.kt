package app.common.util.android.view.color

import android.content.Context
import androidx.core.content.ContextCompat
import app.scenes.lib.R

/** Colours of the tools pages. */
object ViewModelFactoryHolder {
    /** The pages' theme colour. */
    fun colorOf(context: Context): Int = ContextCompat.getColor(context, R.color.scenes_accent)
}
