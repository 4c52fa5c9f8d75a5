/*
 * Keeps a file on the device in step with a remote copy described by the task this interceptor
 * receives. intercept compares a version count stored in the database with the remote version,
 * then either passes the task on or starts a download. The download is enqueued on an OkHttp
 * client, written to the cache path, hashed, and checked against the expected hash from the task's
 * parent. On a match the file is copied to the files path and the cache copy is deleted. Network
 * errors, write errors and hash mismatches delete the cache file and call download again, with
 * retryCount shared across all attempts.
 */
package app.api.fetch

import android.util.Log
import app.codec.base64.Base64Decoder
import app.codec.text.DecodingAppender
import app.config.Setting
import app.service.core.ApiClient
import app.storage3.CacheDirectory
import app.storage3.StorageHelper
import com.vellafen.api.db.JunkDatabase
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.Request
import okhttp3.Response
import strings.codec.DownloadListener

class FileDownloader : Interceptor2 {
    /**
     * Set by intercept, which must run before download, verifyFile or finish touch listener or
     * task.
     */
    private lateinit var listener: Interceptor2.Chain
    private lateinit var task: Setting

    /**
     * Counts attempts across failures, finished responses and hash mismatches; download gives up
     * once it exceeds 5.
     */
    private var retryCount = 0

    override fun intercept(chain: Interceptor2.Chain) {

        listener = chain
        task = chain.getRequest()

        /**
         * If there are no new remote cdn tasks or local cdn can not be retrieved then don't perform any operation
         */
        val setting = task.parent
        // A disabled task, or one with no parent, is passed straight on without any network work.
        if (!task.enabled || setting == null) {
            finish()
            return
        }

        //Landing path on device
        val fileDir = CacheDirectory.getFilesDir()
        val file = File(fileDir)

        // Versions are compared only when a readable file already sits at the files path;
        // otherwise a download always starts.
        if (file.exists() && file.isFile && file.canRead()) {

            //remote version
            val remoteVersion = setting.version

            val cdnDao = JunkDatabase.getInstance().cdnDao()
            val entity = cdnDao.findByType(Base64Decoder.decodeWithKey(byteArrayOf(), 85))
            // With no stored entity the local version is 0, so a remote version of 3 leads to
            // download.
            val localVersion = entity?.count ?: 0

            val logTag = DownloadListener.decode(byteArrayOf(), 47)
            val logBuilder = StringBuilder()
            DecodingAppender.appendInt(byteArrayOf(), 43, logBuilder, localVersion)
            Log.d(
                logTag,
                logBuilder.append(Base64Decoder.decodeWithKey(byteArrayOf(), 64)).append(remoteVersion).toString()
            )

            // Equal versions count as current, so only a strictly newer remote version triggers a
            // download.
            if (localVersion >= remoteVersion) {
                Log.d(
                    Base64Decoder.decodeWithKey(byteArrayOf(), 130),
                    Base64Decoder.decodeWithKey(byteArrayOf(), 151)
                )
                finish()
            } else {
                download()
            }
        } else {
            download()
        }

    }

    /**
     * Downloads the remote file into the cache path
     */
    private fun download() {

        val setting = task.parent
        val url = setting?.description
        val dir = CacheDirectory.getCacheDir()

        // Since the check is greater than 5, a request is still made while retryCount is 5, and
        // the next call finishes instead.
        if (url.isNullOrEmpty() || retryCount > 5) {
            Log.d(
                Base64Decoder.decodeWithKey(byteArrayOf(), 99),
                DownloadListener.decode(byteArrayOf(), 29) + retryCount
            )
            finish()
            return
        }

        // The non-null assertion holds because the check above returns on a null or empty url.
        val request: Request = Request.Builder().url(url!!).build()
        val client = ApiClient.get().getHttpClient()
        // When the client is null, no call is made and nothing here continues the chain.
        client?.newCall(request)?.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {


                /**
                 * Retries the download; after more than 5 attempts download() stops retrying
                 * and the chain continues.
                 */

                StorageHelper.delete(dir)
                // This runs on OkHttp's callback thread, so the retry is started from there.
                retryCount++
                download()
            }

            override fun onResponse(call: okhttp3.Call, response: Response) {

                val byteArray = ByteArray(2048)
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null

                try {

                    inputStream = response.body?.byteStream()
                    fileOutputStream = FileOutputStream(File(dir))

                    var len: Int
                    // A null body makes the assertion throw, and the catch block treats it like
                    // any other write failure.
                    while (inputStream!!.read(byteArray).also { len = it } != -1) {
                        fileOutputStream.write(byteArray, 0, len)
                    }
                    fileOutputStream.flush()
                } catch (e: Exception) {
                    retryCount++
                    StorageHelper.delete(dir)
                    download()
                    e.printStackTrace()
                    // The finally block still runs before this return, so one failed response
                    // raises retryCount by two.
                    return
                } finally {
                    Log.d(
                        DownloadListener.decode(byteArrayOf(), 14),
                        DownloadListener.decode(byteArrayOf(), 40) + url
                    )

                    // Runs on success too, so every finished response counts toward the retry
                    // limit.
                    retryCount++
                    inputStream?.close()
                    fileOutputStream?.close()
                }
                // Reached only when the whole body was written without an exception.
                verifyFile()
            }
        })
    }

    /**
     * 校验文件Hash值
     */
    private fun verifyFile() {

        val fileDir = CacheDirectory.getCacheDir()
        val file = File(fileDir)

        // Stays empty if hashing throws, which can never equal a non-empty remote hash, so that
        // path leads to a retry.
        var localFileHash = ""

        try {
            val fileInputStream = FileInputStream(file)
            val messageDigest =
                MessageDigest.getInstance(DownloadListener.decode(byteArrayOf(), 68))

            val buffer = ByteArray(1024 * 10)
            var len: Int
            while (fileInputStream.read(buffer).also { len = it } != -1) {
                messageDigest.update(buffer, 0, len)
            }

            val hashBytes: ByteArray = messageDigest.digest()

            val sb = StringBuilder()

            for (hashByte in hashBytes) {
                // Masking with 0xff maps a signed byte into 0..255; -1 becomes "ff", and 10
                // becomes "a", which is padded to "0a".
                var hex = Integer.toHexString(hashByte.toInt() and 0xff)
                if (hex.length == 1) {
                    hex = '0' + hex
                }
                sb.append(hex)
            }
            localFileHash = sb.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val setting = task.parent
        //remote hash value
        val remoteFileHash = setting?.name

        // The expected hash is read from the parent's name; a null or empty value never matches.
        if (!remoteFileHash.isNullOrEmpty() && localFileHash == remoteFileHash) {

            val zipPath = CacheDirectory.getFilesDir()

            try {
                val scrFile = File(fileDir)
                if (scrFile.exists() && scrFile.isFile && scrFile.canRead()) {
                    val fileInputStream = FileInputStream(fileDir)
                    // The copy lands at the files path, which intercept checks on its next run.
                    val fileOutputStream = FileOutputStream(zipPath)
                    val buffer = ByteArray(1024)
                    var byteRead: Int
                    while (-1 != fileInputStream.read(buffer).also { byteRead = it }) {
                        fileOutputStream.write(buffer, 0, byteRead)
                    }
                    fileInputStream.close()
                    fileOutputStream.flush()
                    fileOutputStream.close()
                }
            } catch (e: Exception) {
            }

            // The cache copy is deleted even if the copy above failed, since its exceptions are
            // swallowed.
            StorageHelper.delete(fileDir)
            finish()
        } else {
            val logTag = Base64Decoder.decodeWithKey(byteArrayOf(), 35)
            val logBuilder = StringBuilder()
            DecodingAppender.appendString(byteArrayOf(), 9, logBuilder, remoteFileHash)
            Log.d(
                logTag,
                logBuilder.append(DownloadListener.decode(byteArrayOf(), 169)).append(localFileHash).toString()
            )

            // A mismatch counts as an attempt, so repeated bad hashes also end at the retry limit.
            retryCount++
            StorageHelper.delete(fileDir)
            download()
        }
    }

    /**
     * Marks the task as handled and passes it on to the chain
     */
    private fun finish() {
        // hidden is set before proceed so that later interceptors see the task already marked.
        task.hidden = true
        listener.proceed(task)
    }

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is not used
            DownloadListener.decode(byteArrayOf(), 249)
        }
    }
}
