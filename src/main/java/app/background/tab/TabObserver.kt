/*
 * Casts each emitted value to ImageListResponse and passes it, with the tab's key, to the
 * fragment's item view model.
 */
package app.background.tab

import androidx.lifecycle.Observer
import app.camera.http.api.ImageListResponse

/**
 * 背景 Tab 的 LiveData 监听
 */
class TabObserver<T>(val fragment: BackgroundTabFragment, val key: String?) : Observer<T> {
    override fun onChanged(t: T) {
        val imgListResp = t as ImageListResponse
        // The key must be non-null here, or !! throws.
        fragment.bgViewModel.loadItemsByType(imgListResp, key!!)
    }
}
