package app.lockscreen.kl

import android.os.Build

// Whether the system lets the lock screen page show over the keyguard from the background.
object SdkCheck {
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
}
