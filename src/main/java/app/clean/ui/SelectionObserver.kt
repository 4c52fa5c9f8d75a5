/*
 * Observer that refreshes a CyleLorFragment's list when the emitted value is one of its
 * mediaTypes.
 */
package app.clean.ui

import app.lifecycle.Observer

class SelectionObserver<T : Object>(

    val owner: CyleLorFragment

) : Observer<Any> {

    /**
     * A non-Int value throws at the cast, and an Int not in mediaTypes leaves the list untouched.
     */
    override fun onChanged(count: Any?) {
        val count = count as Int

        if (owner.mediaTypes.contains(count)) {

            CyleLorFragment.Companion.refreshList(
                owner,
                count
            )
        }
    }
}
