/*
 * Loads the background image list as soon as the view model is created and posts the whole
 * response through bgLiveData. The repository is built lazily on first use. When the list is
 * non-empty, it records an entry built from the first item. It also derives the deduplicated type
 * names, ordered by typeSort, and posts them through typeNamesLiveData.
 */
package app.photo.vm

import app.base.BaseViewModel
import app.camera.face.permission.DatabaseHolder
import app.camera.http.api.ImageListResponse
import app.camera.http.api.ModelItem
import app.camera.http.repository.ImageRepository
import app.codec.base64.Base64Decoder
import app.lifecycle.SingleLiveEvent
import pageUrl.dispatchers.AppDispatchers

class ChangeBgMainViewModel:BaseViewModel(){
    val viewModelLazy = lazy {
        ImageRepository()
    }
    val bgLiveData = SingleLiveEvent<ImageListResponse>()

    val typeNamesLiveData = SingleLiveEvent<List<String>>()

    init {
        loadBgList()
    }

    fun loadBgList() {
        launch(AppDispatchers.dispatcher) {
            // A null response ends the coroutine without posting or recording anything.
            val imageDataFromNet = viewModelLazy.value.getImageDataFromNet() ?: return@launch
            bgLiveData.postEvent(imageDataFromNet)
            if (!imageDataFromNet.imageList.isNullOrEmpty()) {
                DatabaseHolder.database.record(Base64Decoder.decodeWithKey(byteArrayOf(), 64) + imageDataFromNet.imageList!![0])
            }
            if (!imageDataFromNet.imageList.isNullOrEmpty()) {
                collectTypes(imageDataFromNet)
            }
        }
    }

    /**
     * Deduplication runs before sorting, so the first item seen for a type decides its position.
     * Example: A(sort 2), B(sort 1), A(sort 0) keeps A(2) and B(1), sorts them to B, A, and posts
     * ["B", "A"].
     */
    fun collectTypes(bean:ImageListResponse) {
        val typeNames = ArrayList<String>()
        val usedTypes = HashSet<String>()
        val uniqueItems = ArrayList<ModelItem>()
        
        // 按type去重，保留每个type首次出现的项
        for (item in bean.imageList.orEmpty()) {
            if (usedTypes.add(item.type)) {
                uniqueItems.add(item)
            }
        }
        
        // 将去重后的图片项按typeSort的数值排序
        val sortedItems = uniqueItems.sortedWith(TypeIndexComparator())
        
        // 按照sortedItems的顺序提取type名称
        for (item in sortedItems) {
            typeNames.add(item.type)
        }
        typeNamesLiveData.postEvent(typeNames)
    }

    class TypeIndexComparator : Comparator<ModelItem> {
        override fun compare(o1: ModelItem, o2: ModelItem): Int {
            val o1Index = o1.typeSort.toInt()
            val o2Index = o2.typeSort.toInt()
            // compareValues gives ascending order. sortedWith is stable, so items with equal
            // typeSort keep their first-seen order.
            return compareValues(o1Index, o2Index)
        }
    }
}
