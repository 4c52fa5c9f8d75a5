package app.common.ui.core.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

// A page that sets up its window, then its content, when it is created.
abstract class UnlockHost : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        setupContent()
    }

    open fun setupWindow(savedInstanceState: Bundle?) {}

    abstract fun setupContent()
}
