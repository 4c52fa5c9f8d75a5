package core.ui.base.kit.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base page: tells the subclass once its creation is done. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        onSetupComplete()
    }

    abstract fun onSetupComplete()
}
