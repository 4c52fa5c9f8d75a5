/*
 * Wraps one fragment transaction, opened when the record is made. Calls to replace and remove
 * chain on it, and commit or commitAllowingStateLoss ends it.
 */
package lib.fragment.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** A fragment transaction on the given manager (the back-stack record that beginTransaction() opens). */
class SceneRecord(fragmentManager: FragmentManager) {

    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    /**
     * Setting this also applies the transition to the open transaction at once, so it takes effect
     * only if set before committing.
     */
    var transition: Int = FragmentTransaction.TRANSIT_NONE
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    fun replace(containerViewId: Int, fragment: Fragment, tag: String?): SceneRecord {
        transaction.replace(containerViewId, fragment, tag)
        return this
    }

    fun remove(fragment: Fragment): SceneRecord {
        transaction.remove(fragment)
        return this
    }

    /**
     * Returns the identifier that FragmentTransaction.commit gives.
     */
    fun commit(): Int = transaction.commit()

    fun commitAllowingStateLoss(): Int = transaction.commitAllowingStateLoss()
}
