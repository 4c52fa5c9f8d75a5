/*
 * Opens a file in another app when invoked with its path. It first records a preference keyed by
 * the page position, then derives a MIME type from the file extension and builds an intent on the
 * file's content URI. Instead of launching, it shows a toast when no MIME type is found, when no
 * other app can handle the intent, or when starting the activity throws.
 */
package app.clean.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.MimeTypeMap
import app.ui.common.view.ToastUtils
import app.prefs.PrefsStore
import app.ui.tab.util.FileUtils
import app.viewmodel.PageViewModel
import app.codec.string.impl.core.StringDecoder
import shared.codec.ByteDecoder
import java.io.File

class OpenFileAction(
    val owner: FileActionHost
) : Function1<String, Unit> {
    override fun invoke(filePath: String) {
        val fragment = owner.fragment
        val position = (fragment.mModel as PageViewModel).position
        PrefsStore.saveAccount(
            StringDecoder.decode(byteArrayOf(), 7), when (position) {
                2 -> ByteDecoder.decodeString(byteArrayOf(), 230)
                4 -> ByteDecoder.decodeString(byteArrayOf(), 70)
                else -> ByteDecoder.decodeString(byteArrayOf(), 29)
            }
        )
        val context: Context = owner.fragment.requireActivity()
        val extension = FileUtils.getExtension(filePath)
        val singleton = MimeTypeMap.getSingleton()
        // substring(1) drops the first character of what getExtension returns before the
        // MimeTypeMap lookup.
        val mimeTypeFromExtension = singleton.getMimeTypeFromExtension(extension.substring(1))
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 165))
        val uri: Uri = FileUtils.getUriForFile(File(filePath))
        val mimeType = mimeTypeFromExtension ?: ""
        if (mimeTypeFromExtension.isNullOrEmpty()) {
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), 57))
        } else {
            // For one specific MIME type the intent gets only the data URI plus a boolean extra,
            // while every other type sets data and type together.
            if (StringDecoder.decode(byteArrayOf(), 160) == mimeType) {
                intent.data = uri
                intent.putExtra(ByteDecoder.decodeString(byteArrayOf(), 203), true)
            } else {
                intent.setDataAndType(uri, mimeType)
            }
            // grant read and write URI permission
            intent.addFlags(3)
            try {
                val activities: List<ResolveInfo> =
                    context.packageManager.queryIntentActivities(intent, 0)
                // Launches when at least one activity resolves, unless the only match belongs to
                // this app's own package.
                if (!activities.isEmpty() && (activities.size != 1
                            || context.applicationInfo.packageName != activities[0].activityInfo.packageName)
                ) {
                    context.startActivity(intent)
                } else {
                    ToastUtils.show(ByteDecoder.decodeString(byteArrayOf(), 250))
                }
            } catch (e: ActivityNotFoundException) {
                ToastUtils.show(ByteDecoder.decodeString(byteArrayOf(), 208))
            } catch (e: SecurityException) {
                ToastUtils.show(ByteDecoder.decodeString(byteArrayOf(), 70))
            } catch (e: RuntimeException) {
                ToastUtils.show(ByteDecoder.decodeString(byteArrayOf(), 185))
            }
        }
    }
}
