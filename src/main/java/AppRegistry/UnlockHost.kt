package AppRegistry

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity that hands its start extras to [onInit], then builds its content in [initContent].
 */
abstract class UnlockHost : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit(intent.extras)
        initContent()
    }

    abstract fun onInit(unlockConfig: Bundle?)

    abstract fun initContent()
}
