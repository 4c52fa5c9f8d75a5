package shell.page.host

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Activity that shows its pages as fragments in one container. The first page put there is
 * [currentFragment], the page that Back returns to; Back on it closes the activity.
 */
abstract class FragmentHostActivity : AppCompatActivity() {

    val containerId: Int = View.generateViewId()

    var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground()
        setContentView(FrameLayout(this).apply { id = containerId })
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (currentFragment == null && fragment.id == containerId) {
                currentFragment = fragment
            }
        }
    }

    /** Sets the window's background; true once it is set. */
    open fun setWindowBackground(): Boolean = true

    open fun popFragmentOrFinish() {
        finish()
    }

    override fun onBackPressed() {
        popFragmentOrFinish()
    }
}
