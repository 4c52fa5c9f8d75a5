/*
 * Saves the image on the current page as a JPEG when a save is pending, announces the file with a
 * broadcast, drops the item's cache entry and closes the gallery. The CacheConfig.init flag
 * decides whether anything is saved, and either way the click ends by finishing the host.
 */
package app.magnifier.listeners

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.cache.disk.CacheHolder
import app.codec.base64.Base64Decoder
import app.codec.text.TextDecoder
import app.tools.ui.CacheConfig
import app.res.anim.ViewIds
import c.s.dpy.GalleryHost
import com.github.chrisbanes.photoview.PhotoView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 保存截图
 */
class SaveShotClick(val gallery: GalleryHost) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 文件保存路径
        val file: File

        if (CacheConfig.init) {

            //获取当前页详情
            val photoDetailsImage: ImageView = gallery.getBinding().recyclerView
                .findViewHolderForAdapterPosition(gallery.currentPosition)!!.itemView.findViewById<PhotoView>(ViewIds.photo)


            //获取当前页图片
            val image =
                photoDetailsImage.run({
                    this.isDrawingCacheEnabled = true
                    //创建新的位图，将图层的cache复制到新的位图中，释放cache
                    val bitmap = Bitmap.createBitmap(this.drawingCache)
                    this.isDrawingCacheEnabled = false
                    bitmap
                })

            // 获取当前时间生成文件名
            val currentDate: String = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 181), Locale.US)
                .format(System.currentTimeMillis())

            // The file name is the formatted current time plus a fixed suffix, placed inside
            // gallery.photoFile.
            file = File(
                gallery.photoFile,
                currentDate + Base64Decoder.decode(byteArrayOf(), 60)
            )

            try {
                file.let {

                    val out = FileOutputStream(it)

                    image.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        out
                    )
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val intent = Intent(Base64Decoder.decode(byteArrayOf(), 244));

            intent.data = Uri.fromFile(file);
            gallery.sendBroadcast(intent);


            val url = gallery.items[gallery.currentPosition].file_url_5x;

            CacheHolder.mCache.delete(url)

            // Clearing the flag means a later click skips saving and only finishes.
            CacheConfig.init = false

            gallery.finish()
        }else{

            gallery.finish()

        }

    }


}
