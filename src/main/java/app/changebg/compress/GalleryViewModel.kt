/*
 * Loads device images from MediaStore and returns them with a placeholder item (type 2) inserted
 * after every nine real images. queryImages runs the cursor scan on the IO dispatcher and keeps
 * only rows whose size is at least 1000 and whose file path exists on disk. When any image
 * survives, it also publishes folders: a first folder holding the whole padded list, then one
 * folder per directory segment holding unpadded items. contentObserver is read only in onCleared,
 * where it is unregistered.
 */
package app.changebg.compress

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.AppRegistry
import app.base.BaseViewModel
import app.codec.base64.Base64Decoder
import app.lifecycle.SingleLiveEvent
import app.logging.AppLogger
import app.model.folder.ImageFolder
import app.model.folder.ImageItem
import app.util.text.getFromEnd
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import pageUrl.dispatchers.AppDispatchers
import swipeBackLayout.ByteDecoder

class GalleryViewModel : BaseViewModel() {
    
    /**
     * onCleared unregisters whatever observer this holds through the application context's content
     * resolver; a null value skips that step.
     */
    var contentObserver: ContentObserver? = null
    
    val imageItems = SingleLiveEvent<List<ImageItem>>()
    /**
     * Assigned only by queryImages, and only when at least one image passed the filters, so an
     * empty scan leaves the previous value in place.
     */
    val folders = SingleLiveEvent<List<ImageFolder>>()


    /**
     * 每隔 9 项插入一个占位项
     */
    fun insertAdPlaceholders(items: List<ImageItem>): List<ImageItem> {
        // An empty input is returned as the same instance rather than a new list.
        if (items.isEmpty()) return items
        
        val result = mutableListOf<ImageItem>()
        val totalCount = items.size
        
        for (i in 0 until totalCount) {

            // The i > 0 check keeps a placeholder off the front; for 20 items, placeholders land
            // before indices 9 and 18, giving 22 entries, while exactly 9 items get none because
            // nothing is added after the last item.
            if (i > 0 && i % 9 == 0) {
                result.add(ImageItem(type = 2))
            }
            result.add(items[i])
        }

        return result
    }
    
    /**
     * 加载图片数据
     */
    suspend fun queryImages() : List<ImageItem> {
        val images = mutableListOf<ImageItem>()
        // images is filled inside this block and read only after withContext returns, so later
        // steps see the complete list.
        withContext(AppDispatchers.IO) {
            
            val context = AppRegistry.getBaseAppComponent().getContext()
            
            val projection = arrayOf<String>()
            val selection = Base64Decoder.decode(byteArrayOf(), 28)
            val sdf = SimpleDateFormat(ByteDecoder.decode(byteArrayOf(), 101))
            val date = sdf.parse("")
            // MediaStore date columns hold seconds, so the parsed millisecond time is converted; a
            // null date gives a cutoff of 0.
            val cutoffTime = TimeUnit.MILLISECONDS.toSeconds(date?.time ?: 0)
            val selectionArgs = arrayOf(cutoffTime.toString(), ByteDecoder.decode(byteArrayOf(), 173))
            
            val sortOrder = ByteDecoder.decode(byteArrayOf(), 225)
            
            // A null cursor skips the scan and leaves images empty; use closes the cursor even if
            // a column lookup throws.
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(byteArrayOf(), 225))
                val dateColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(byteArrayOf(), 51))
                val nameColumn = cursor.getColumnIndexOrThrow(Base64Decoder.decode(byteArrayOf(), 217))
                val pathColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(byteArrayOf(), 75))
                val sizeColumn = cursor.getColumnIndexOrThrow(Base64Decoder.decode(byteArrayOf(), 217))
                
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateAdded = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                    val displayName = cursor.getString(nameColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    
                        // 过滤小于 1000 字节的文件
                        val sizeStr = cursor.getString(sizeColumn)
                        // A null or empty size becomes 0 and is then dropped by the 1000-byte
                        // check; a non-numeric string throws instead.
                        val size = if (!sizeStr.isNullOrEmpty()) sizeStr.toLong() else 0L
                        if (size < 1000) continue
                        
                        // 过滤路径为空或不存在的文件
                        val filePath = cursor.getString(pathColumn)
                        if (filePath.isNullOrEmpty()){
                            continue
                        }
                        val file = File(filePath)
                        if (!file.exists()) continue
                        
                        // Only the path is copied into the item; the other values read from the
                        // row are not stored.
                        images.add(ImageItem().apply {
                            path = filePath
                        })
                    }
                }
            }

        if (images.size > 0){
                val newFolders = mutableListOf<ImageFolder>()
                // 第一个是全部插入广告占位符的版本

                newFolders.add(ImageFolder(ByteDecoder.decode(byteArrayOf(), 254), insertAdPlaceholders(images)))
                // 第二个是按父文件夹分类的版本

                images.forEach { image ->
                    val parentFilePath = image.path
                    if (!parentFilePath.isNullOrEmpty()){
                        val parentPath =  parentFilePath.split(File.separator)
                        var endPath = ""
                        // Paths with fewer than two segments, or whose chosen segment is empty,
                        // join no per-directory folder but still appear in the first folder.
                        if (parentPath.size >= 2){
                            endPath =  parentPath.getFromEnd(2) as String
                        }
                        // The first folder with a matching name is reused, otherwise a new one is
                        // appended, so folders follow the order in which their directories first
                        // appear.
                        if (endPath.isNotEmpty()) {
                            // 查找是否已有该文件夹
                            val folder = newFolders.find { it.name == endPath }
                                ?: ImageFolder(endPath, mutableListOf()).also { newFolders.add(it) }
                            (folder.images as MutableList<ImageItem>).add(image)
                        }
                    }
                }
                folders.value = newFolders
            }

        AppLogger.info(ByteDecoder.decode(byteArrayOf(), 52) + images.size + ByteDecoder.decode(byteArrayOf(), 68))

        // A fresh padded list is built here, separate from the one stored in the first folder.
        return insertAdPlaceholders(images)
    }
    
    override fun onCleared() {
        super.onCleared()
        contentObserver?.let { observer->
            AppRegistry.getBaseAppComponent().getContext().contentResolver.unregisterContentObserver(observer)
        }
    }
}
