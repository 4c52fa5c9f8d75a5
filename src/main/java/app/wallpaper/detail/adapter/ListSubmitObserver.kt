/*
 * Passes each observed value, cast to a mutable list, to the tab adapter's submitList.
 */
package app.wallpaper.detail.adapter

import androidx.lifecycle.Observer

class ListSubmitObserver<T>(val viewModel: WallpaperTabFragment) : Observer<T> {

    override fun onChanged(t: T) {
        (t as MutableList<Any>).also {
            viewModel.adapter.listAdapter!!.submitList(it)
        }
    }
}
