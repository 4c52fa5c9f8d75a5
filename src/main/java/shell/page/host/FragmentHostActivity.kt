package shell.page.host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Activity that shows its pages as fragments in its content view, as ContainerActivity does: the
 * container keeps its id when the activity is re-created, so a restored page shows again. The first
 * page put there is [currentFragment], the page that Back returns to; Back on it closes the activity.
 */
abstract class FragmentHostActivity : AppCompatActivity() {

    val containerId: Int = android.R.id.content

    var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created, the host has its first page back before the listener below could hear of it.
        currentFragment = supportFragmentManager.findFragmentById(containerId)
        setWindowBackground()
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (currentFragment == null && fragment.id == containerId) {
                currentFragment = fragment
            }
        }
    }

    /** Sets the window's background; true once it is set. */
    open fun setWindowBackground(): Boolean = true

    open fun popFragmentOrFinish() {
        val first = currentFragment
        if (first != null && supportFragmentManager.findFragmentById(containerId) !== first) {
            supportFragmentManager.beginTransaction().replace(containerId, first).commit()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        popFragmentOrFinish()
    }
}
