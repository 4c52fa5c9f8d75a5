package app.model.data

import android.graphics.drawable.Drawable

data class MenuEntry(
    val label: String,
    val subtitle: String,
    val icon: Drawable,
    var enabled: Boolean = true
)
