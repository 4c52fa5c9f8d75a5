/*
 * Forwards each observed value, cast to a list, to the owner's adapter through submitList.
 */
package app.fenriza.tabs

import androidx.lifecycle.Observer

class ResultListObserver<T>(val owner: MagicTabFragment) : Observer<T> {

    override fun onChanged(value: T) {
        owner.adapter.submitList(value as List<Any>)
    }
}
