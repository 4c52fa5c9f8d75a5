package swipeBackLayout.fragment.transaction

import androidx.fragment.app.Fragment

/** One fragment transaction of [manager]: the fragments it adds, shown once it is committed. */
class SceneRecord(manager: FragmentManager2) {

    private val transaction = manager.beginTransaction()

    /** Adds [fragment] into the view [containerViewId] under [tag]; op 1 is an add. */
    fun add(containerViewId: Int, fragment: Fragment, tag: String?, op: Int) {
        transaction.add(containerViewId, fragment, tag)
    }

    fun commit(): Int = transaction.commit()
}
