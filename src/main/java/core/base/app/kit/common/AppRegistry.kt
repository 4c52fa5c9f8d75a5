package core.base.app.kit.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AppRegistry {
    // A page whose work all happens in onCreate(), with no saved state.
    abstract class UnlockHost : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            onCreate()
        }

        abstract fun onCreate()
    }
}
