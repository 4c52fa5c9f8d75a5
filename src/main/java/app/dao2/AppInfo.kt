package app.dao2

import android.graphics.drawable.Drawable

/** An installed app as the scans list it; [path] is the text that the scenes show beside its icon: its APK's size. */
class AppInfo(
    val packageName: String,
    val path: String,
    val icon: Drawable?,
    val size: Long,
    val installTime: Long,
    val version: String
)
