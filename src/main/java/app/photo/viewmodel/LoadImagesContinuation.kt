/*
 * Loads the image list into images. On the first call, it also registers a media-store observer
 * that reruns the load.
 */
package app.photo.viewmodel

import android.app.Application
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 加载图片的核心实现
 *
 * 1. 查询图片列表
 * 2. 更新 UI 状态
 * 3. 首次加载时注册 ContentObserver 监听媒体库变化
 */
internal suspend fun PhotoViewModel.loadImagesBody() {
    val loadedImages = queryImages()
    images.value = loadedImages

    // 注册媒体库变化监听（只注册一次）
    if (contentObserver == null) {
        val observer = ContentChangeObserver(
            onChange = { viewModelScope.launch { loadImagesBody() } },
            handler = Handler()
        )
        getApplication<Application>().contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer
        )
        contentObserver = observer
    }
}
