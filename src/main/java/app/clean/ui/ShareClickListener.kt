/*
 * Shares the one item chosen in SelectionManager through the system chooser. With no selection it
 * does nothing, and with several it only posts a toast. A lone item is sent by its own uri when
 * present, or else as a file at the path in its description. The file path is wrapped by a
 * FileProvider on API 24 and above. The tab is reported before the activity is looked up in both
 * single-item paths.
 */
package app.clean.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import app.codec.base64.Base64Decoder
import app.di.providers.AppRegistry
import app.selection.SelectionManager
import app.ui.common.view.ToastUtils
import app.ui.tab.util.TabTitleHelper
import swipeBackLayout.StringDecoder
import java.io.File

class ShareClickListener(private val fragment: DocumentCleanFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        // The selection is read once per click, so later changes do not affect this share.
        val selectedItems = SelectionManager.instance().selectedItems
        if (selectedItems.isEmpty()) {
            return
        }
        // Only a single item can be shared at a time
        if (selectedItems.size > 1) {
            ToastUtils.postToast(Base64Decoder.decodeWithKey(byteArrayOf(94, -85, -80, -29), 234))
        } else {
            val item = selectedItems[0]
            // The uri is checked first; description is only used as a file path when uri is null.
            if (item.uri != null) {
                TabTitleHelper.reportTab(fragment.documentModel.dragView)
                fragment.requireActivity().let {
                    // Non-null here because of the check above; the property is read again, not
                    // cached.
                    val uri: Uri = item.uri!!
                    val shareIntent = Intent(StringDecoder.decodeString(byteArrayOf(74, 11, -50), 183))
                    shareIntent.putExtra(StringDecoder.decodeString(byteArrayOf(-100, 73, -109, 125, 64, -39), 108), uri)
                    shareIntent.type = Base64Decoder.decodeWithKey(byteArrayOf(-18, -62, -87, -19), 183)
                    // The chooser lets the user pick the receiving app; startActivity uses the
                    // fragment's activity, and requireActivity throws if the fragment is detached.
                    it.startActivity(Intent.createChooser(shareIntent, Base64Decoder.decodeWithKey(byteArrayOf(33, 9, -19, -67, -115), 36)))
                }
            } else {
                // Reported before the file check, so a missing file still counts as a report while
                // nothing is shared.
                TabTitleHelper.reportTab(fragment.documentModel.dragView)
                fragment.requireActivity().let {
                    val file = File(item.description)
                    // When the file does not exist the click ends silently, with no toast.
                    if (file.exists()) {
                        val shareIntent = Intent(StringDecoder.decodeString(byteArrayOf(-13, -12, -20, -82), 99))
                        // File URIs must go through a content provider from API 24 on
                        val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
                            // getUriForFile needs an authority matching a declared provider and
                            // throws IllegalArgumentException for files outside its configured
                            // paths.
                            FileProvider.getUriForFile(AppRegistry.AppComponentHolder.baseAppComponent.context,
                                StringDecoder.decodeString(byteArrayOf(-95, -17, -6, 13, -11, -64, -26, 47, 39, -98, 65, 31, 1), 172),file)
                        } else {
                            // Below API 24 a plain file URI is passed as is.
                            Uri.fromFile(file)
                        }
                        shareIntent.putExtra(Base64Decoder.decodeWithKey(byteArrayOf(98, -56, 18, -75, -24, 45, 46, -31, -16, 69), 94), uri)
                        shareIntent.type = Base64Decoder.decodeWithKey(byteArrayOf(-24, 15, 91, -70, -71, -69), 37)
                        it.startActivity(Intent.createChooser(shareIntent, StringDecoder.decodeString(byteArrayOf(102, -65, 19, -18, 0), 74)))
                    }
                }
            }
        }
    }
}
