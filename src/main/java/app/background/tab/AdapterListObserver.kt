/*
 * Forwards each emitted value, cast to a list of image items, into the owning fragment's adapter.
 */
package app.background.tab

import app.card.model.ImageCardItem as ImageEntity
import app.lifecycle.Observer

class AdapterListObserver<T>(private val owner: BackgroundTabFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val data: List<ImageEntity> = t as List<ImageEntity>
        owner.adapter.setList(data)
    }
}
