package app.common.ui.core.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

// A page that sets up its window, then its content, when it is created.
abstract class UnlockHost : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        // Made again (a rotation), a page restored in the content view is not put there a second time.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) setupContent()
    }

    open fun setupWindow(savedInstanceState: Bundle?) {}

    abstract fun setupContent()

    // A page that asks through this activity for a permission hears the answer too (the magnifier asks for the camera).
    // An ask made while the system still asks (the page made again) is answered at once with nothing: no answer to hand on.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isEmpty()) return
        supportFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }
}
