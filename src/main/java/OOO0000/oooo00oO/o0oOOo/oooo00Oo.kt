package OOO0000.oooo00oO.o0oOOo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

// A fragment transaction begun on [manager], under the names that these callers use.
class oooo00Oo(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    // Custom enter and exit animations.
    fun oo0OO00(enter: Int, exit: Int) {
        transaction.setCustomAnimations(enter, exit)
    }

    // Replaces the container's fragment with [fragment] under [tag].
    fun oOo00Ooo(containerViewId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerViewId, fragment, tag)
    }

    // Removes [fragment].
    fun ooOO00O0(fragment: Fragment) {
        transaction.remove(fragment)
    }

    // Commits, allowing a loss of state.
    fun o0O00OOo() {
        transaction.commitAllowingStateLoss()
    }
}
