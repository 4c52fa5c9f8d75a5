/*
 * Loads wallpaper data from the network once, at creation, on the IO dispatcher, and publishes the
 * same result to two single-event streams.
 */
package app.wallpaper.viewmodel

import app.base.BaseViewModel
import app.camera.http.api.WallList
import app.camera.http.repository.ImageRepository
import app.lifecycle.SingleLiveEvent
import pageUrl.dispatcher.AppDispatchers

class WallpaperViewModel : BaseViewModel() {

    val wallpapersLiveData = SingleLiveEvent<WallList>()
    val selectedLiveData = SingleLiveEvent<WallList>()
    val tagsLiveData = SingleLiveEvent<List<String>>() // tag 流数据
    /**
     * Created on first access, which happens inside the init coroutine rather than on the
     * constructing thread.
     */
    private val dataSource by lazy { ImageRepository() } // 懒加载

    init {
        launch(AppDispatchers.IO){
            val data = dataSource.getWallpaperDataFromNet()
            wallpapersLiveData.setValue(data)
            selectedLiveData.setValue(data)
        }
    }
}
