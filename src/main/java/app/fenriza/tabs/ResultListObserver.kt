package app.fenriza.tabs

import androidx.lifecycle.Observer

class ResultListObserver<T>(val owner: MagicTabFragment) : Observer<T> {

    override fun onChanged(value: T) {
        owner.adapter.dataSource!!.ooooOOo(value as List<*>)
    }
}
