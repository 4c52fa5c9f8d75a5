package swipeBackLayout.fragment.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * One transaction on the given fragment manager, begun when this is made.
 */
class FragmentTransaction(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun show(fragment: Fragment) {
        transaction.show(fragment)
    }

    fun add(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.add(containerId, fragment, tag)
    }

    fun commit() {
        transaction.commit()
    }
}
