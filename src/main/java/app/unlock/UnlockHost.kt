package app.unlock

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity that lays itself out full screen, through [setFullScreen], as it is created.
 */
abstract class UnlockHost : AppCompatActivity() {

    open fun setFullScreen() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
    }
}
