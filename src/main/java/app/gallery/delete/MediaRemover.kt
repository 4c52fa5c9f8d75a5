/*
 * Moves a gallery item into a recycle area. execute copies the item's file, whose path is in
 * subtitle, into a per-app folder and only then calls removeItem to delete its MediaStore row. On
 * REMOVED it stores a CacheEntry for the copy through RecycledRepository, then notifies the
 * callback. removeItem reports through onDone. On Q and later, a RecoverableSecurityException seen
 * while context is an Activity starts the system consent flow and reports REJECT_BY_PERMISSION.
 * For other statuses, execute notifies the callback and deletes the original path; it returns true
 * in every case.
 */
package app.gallery.delete

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.appcontext.getAppContext
import app.codec.base64.Base64Decoder
import app.codec.builder.BuilderDecoder
import app.entity.CacheEntry
import app.gallery.jobqueue.Job
import app.gallery.model.MediaItem2
import app.gallery.repository.RecycledRepository
import app.media.scan.ImageStore
import app.media.scan.VideoStore
import app.util.log.AppLogger
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.datebase.GalleryDataBase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import strings.decode.StringDecoder

/**
 * Runs as a Job. step supplies the item and callback optionally receives the final status.
 * removeItem uses context for content resolution and for launching the consent flow. execute
 * instead reads the application context from getAppContext for its storage and permission checks.
 */
class MediaRemover(

    /*
     * Holder of the current item; removal only acts when it holds a MediaItem2.
     */
    var step: Job.ValueHolder,
    var context: Context,
    var callback: ((RemoveStatus) -> Unit)?
): Job
{
    // execute declares a local TAG of its own, which shadows this one inside that method.
    companion object {
        val TAG =
            Base64Decoder.decodeWithKey(byteArrayOf(), 20)
    }
    override fun execute(): Boolean
    {
        val TAG = Base64Decoder.decodeWithKey(byteArrayOf(), 98)
        Log.d(TAG, StringDecoder.decodeString(byteArrayOf(), 247))

        // A value that is not a MediaItem2, or an item whose subtitle is null, skips all work, and
        // execute still returns true.
        val item = step.value
        if (item is MediaItem2) {

            val path = item.subtitle
            if (path != null) {

                val context = getAppContext()
                var success = false

                // A NullPointerException from the storage state query is caught and replaced by an
                // empty string, so the folder choice below goes on without throwing.
                val externalStorageState: String = try {
                    Environment.getExternalStorageState()
                } catch (e: NullPointerException) {
                    ""
                }

                // Prefer a folder on external storage; fall back to the cache dir, then to a fixed path
                val mediaCacheDir: File = if (StringDecoder.decodeString(byteArrayOf(), 243) == externalStorageState &&
                    PackageManager.PERMISSION_GRANTED ==
                    context.checkCallingOrSelfPermission(
                        StringDecoder.decodeString(byteArrayOf(), 110)
                    )
                ) {
                    // The labelled run lets either mkdirs failure return@dir null, so the elvis
                    // chain falls back to context.cacheDir.
                    run dir@{
                        val appFileDir = File(
                            File(
                                Environment.getExternalStorageDirectory(),
                                StringDecoder.decodeString(byteArrayOf(), 68)
                            ),
                            StringDecoder.decodeString(byteArrayOf(), 83)
                        )

                        // A directory under appFileDir/<packageName>. An empty file is created
                        // inside it only when the directory is newly made, and an IOException from
                        // that step is only logged.
                        val packageName = File(
                            File(appFileDir, context.packageName),
                            Base64Decoder.decodeWithKey(byteArrayOf(), 88)
                        )
                        if (!packageName.exists()) {
                            if (!packageName.mkdirs()) {
                                Log.d(
                                    Base64Decoder.decodeWithKey(byteArrayOf(), 63),
                                    StringDecoder.decodeString(byteArrayOf(), 188)
                                )
                                return@dir null
                            }
                            try {

                                File(
                                    packageName,
                                    StringDecoder.decodeString(byteArrayOf(), 98)
                                ).createNewFile()

                            } catch (e: IOException) {
                                Log.d(
                                    StringDecoder.decodeString(byteArrayOf(), 13),
                                    Base64Decoder.decodeWithKey(byteArrayOf(), 14)
                                )
                            }
                        }
                        val readyFoo = File(
                            packageName,
                            StringDecoder.decodeString(byteArrayOf(), 141)
                        )

                        // The innermost folder is used only if it already exists or mkdirs
                        // succeeds; otherwise null sends the choice on to context.cacheDir.
                        if (!readyFoo.exists() && !readyFoo.mkdirs()) {
                            Log.d(
                                Base64Decoder.decodeWithKey(byteArrayOf(), 206),
                                Base64Decoder.decodeWithKey(byteArrayOf(), 230)
                            )
                            null
                        } else {
                            readyFoo
                        }
                    }
                } else {
                    null
                }
                    ?: context.cacheDir
                    ?: run {
                        // Reached only when context.cacheDir is null. It builds a path from a
                        // decoded prefix plus the package name and logs it before use.
                        val fallbackPath = BuilderDecoder.decodeInto(
                            byteArrayOf(), 107,
                            StringBuilder()
                                .append(StringDecoder.decodeString(byteArrayOf(), 32))
                                .append(context.packageName)
                        )
                        Log.d(
                            Base64Decoder.decodeWithKey(byteArrayOf(), 119),
                            String.format(StringDecoder.decodeString(byteArrayOf(), 232), fallbackPath)
                        )
                        File(fallbackPath)
                    }

                val absolutePath = mediaCacheDir.absolutePath
                val separator = StringDecoder.decodeString(byteArrayOf(), 243)

                // Takes whichever of '/' or '\\' comes last, so both separator styles work. With
                // neither, the index is -1 and the whole path becomes the name. Example:
                // "/sdcard/DCIM/a.jpg" gives 12, so fileName is "a.jpg".
                val lastSeparatorIndex =
                    Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'))

                val fileName = path.substring(lastSeparatorIndex + 1)

                // The copy goes to the chosen folder plus the bare file name. FileOutputStream
                // truncates, so an earlier copy with the same name in that folder is overwritten.
                val pathStr = absolutePath + separator + fileName

                if (pathStr != null) {
                    Log.d(StringDecoder.decodeString(byteArrayOf(), 174),
                        Base64Decoder.decodeWithKey(byteArrayOf(), 57) + pathStr
                    )

                    // Keep a copy of the file before the media entry is deleted
                    val oldPath = item.subtitle!!
                    // Copies in 1024-byte chunks. success turns true only after both streams
                    // close. A missing, non-regular or unreadable source, or any exception during
                    // the copy, leaves it false, so the media entry is left alone.
                    try {
                        var byteread = 0

                        val oldFile = File(oldPath)
                        if (oldFile.exists() && oldFile.isFile() && oldFile.canRead()) {

                            val inStream: InputStream = FileInputStream(oldPath)

                            val fs = FileOutputStream(pathStr)
                            val buffer = ByteArray(1024)
                            while (inStream.read(buffer).also({ byteread = it }) != -1) {
                                fs.write(buffer, 0, byteread)
                            }
                            inStream.close()
                            fs.flush()
                            fs.close()
                            success = true

                        }
                    } catch (e: Exception) {
                        Log.d(StringDecoder.decodeString(byteArrayOf(), 158),
                            StringDecoder.decodeString(byteArrayOf(), 181) + e.message
                        )
                    }


                    Log.d(StringDecoder.decodeString(byteArrayOf(), 189),
                        Base64Decoder.decodeWithKey(byteArrayOf(), 40) + success
                    )

                    // The MediaStore row is removed only after the copy completed, so a recycled
                    // entry is written only for an item whose copy exists at pathStr.
                    if (success) {

                        removeItem(item) { status ->
                            when (status) {

                                RemoveStatus.REMOVED -> {
                                    // Items with hasPath get one label and, failing that, items
                                    // with a media extension get another; otherwise the label is
                                    // null. The same hasPath test picks the image collection in
                                    // removeItem.
                                    val itemType: String? = when {
                                        item.hasPath() -> StringDecoder.decodeString(byteArrayOf(), 238)
                                        item.hasMediaExtension() -> StringDecoder.decodeString(byteArrayOf(), 246)
                                        else -> null
                                    }
                                    // Records the id, copy path, length, type label and current
                                    // time before the callback runs. item.id must be non-null or
                                    // the !! throws.
                                    GalleryDataBase.instance.galleryDao().let {
                                        RecycledRepository(it).insert(
                                            CacheEntry(
                                                item.id!!,
                                                pathStr,
                                                item.length,
                                                itemType,
                                                System.currentTimeMillis()
                                            )
                                        )
                                    }

                                    // 调用回调
                                    if (callback != null) {
                                        callback?.invoke(status)
                                    }
                                }


                                // Nothing happens here: removeItem has already launched the
                                // consent flow, and the callback is not invoked for this status.
                                RemoveStatus.REJECT_BY_PERMISSION -> {
                                }
                                else -> {
                                    // For any other status the callback runs first, then the
                                    // original path is removed. A regular file goes through
                                    // delete, and anything else, such as a directory, through
                                    // deleteRecursively. Exceptions are only logged.
                                    if (callback != null) {
                                        callback?.invoke(status)
                                    }
                                    val removedPath = item.subtitle
                                    if (removedPath != null) {
                                        val removedFile = File(removedPath)
                                        if (removedFile.isFile) {
                                            try {
                                                removedFile.delete()
                                            } catch (e: Exception) {
                                                AppLogger.log("FileUtils deleteFile failed,file=" + removedPath)
                                            }
                                        } else {
                                            try {
                                                removedFile.deleteRecursively()
                                            } catch (e: IOException) {
                                                AppLogger.log("FileUtils deleteFile-dir failed,file=" + removedPath)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        return true
    }


    // Deletes the item's MediaStore row by id, using the image collection when hasPath is true and
    // the video collection otherwise. When subtitle is null or empty, nothing is deleted and
    // onDone is never called. mediaItem.id must be non-null.
    fun removeItem(mediaItem: MediaItem2, onDone: (RemoveStatus) -> Unit) {

        when {

            mediaItem.hasPath() -> {

                val imageStore = ImageStore()

                val context = this.context
                if (!mediaItem.subtitle.isNullOrEmpty()) {
                    // The delete goes through the application context's resolver, while the
                    // Activity check below still tests this.context.
                    context.applicationContext.contentResolver.also { resolver ->
                        val contentUri = ContentUris.withAppendedId(
                            imageStore.getImageContentUri(),
                            mediaItem.id!!
                        )
                        try {

                            resolver.delete(contentUri, null, null)
                            Log.d(
                                Base64Decoder.decodeWithKey(byteArrayOf(), 177),
                                Base64Decoder.decodeWithKey(byteArrayOf(), 234) + mediaItem.subtitle
                            )
                        } catch (e: Exception) {
                            // The consent flow starts only on Q or later, for a
                            // RecoverableSecurityException, when context is an Activity. The
                            // subtitle travels in the extras bundle and request code 100
                            // identifies the result. Any other failure only logs and returns
                            // without calling onDone.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                && e is RecoverableSecurityException
                                && context is Activity
                            ) {
                                val bundle = Bundle().apply {
                                    putString(
                                        StringDecoder.decodeString(byteArrayOf(), 30),
                                        mediaItem.subtitle
                                    )
                                }
                                context.startIntentSenderForResult(
                                    e.userAction.actionIntent.intentSender, 100,
                                    null,
                                    0,
                                    0,
                                    0,
                                    bundle
                                )
                                onDone(RemoveStatus.REJECT_BY_PERMISSION)
                            }


                            Log.d(StringDecoder.decodeString(byteArrayOf(), 94),
                                Base64Decoder.decodeWithKey(byteArrayOf(), 71) + mediaItem.subtitle
                            )
                            return
                        }
                    }
                    // Reached only when delete did not throw; the returned row count is not
                    // checked, so zero rows still reports REMOVED.
                    onDone(RemoveStatus.REMOVED)
                }
            }
            else -> {
                val videoStore = VideoStore()

                val context = this.context
                if (!mediaItem.subtitle.isNullOrEmpty()) {
                    context.contentResolver.also { resolver ->
                        val contentUri = ContentUris.withAppendedId(
                            videoStore.getVideoUri(),
                            mediaItem.id!!
                        )
                        try {

                            resolver.delete(contentUri, null, null)

                            Log.d(StringDecoder.decodeString(byteArrayOf(), 241),
                                Base64Decoder.decodeWithKey(byteArrayOf(), 50) + mediaItem.subtitle
                            )

                        } catch (e: Exception) {
                            // Here a failure before Q, or one that is not recoverable, reports
                            // REMOVED. A recoverable one while context is not an Activity reports
                            // nothing. No extras bundle is passed to the consent flow.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                                e is RecoverableSecurityException
                            ) {
                                if (context is Activity) {
                                    context.startIntentSenderForResult(
                                        e.userAction.actionIntent.intentSender, 100,
                                        null,
                                        0,
                                        0,
                                        0,
                                        null
                                    )
                                    onDone(RemoveStatus.REJECT_BY_PERMISSION)
                                }

                            } else {
                                onDone(RemoveStatus.REMOVED)
                            }


                            Log.d(
                                StringDecoder.decodeString(byteArrayOf(), 46),
                                Base64Decoder.decodeWithKey(byteArrayOf(), 8) + mediaItem.subtitle
                            )

                            // Returning here keeps onDone from being called a second time by the
                            // success path below.
                            return
                        }
                    }
                    onDone(RemoveStatus.REMOVED)
                }
            }
        }
    }


}
