/*
 * Menu item whose @JvmField properties appear as plain Java fields; enabled defaults true.
 */
package app.model.data

import android.graphics.drawable.Drawable

data class MenuEntry(
    val label: String,
    @JvmField val subtitle: String,
    @JvmField val icon: Drawable,
    @JvmField var enabled: Boolean = true
)
