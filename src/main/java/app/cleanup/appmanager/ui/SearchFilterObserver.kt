/*
 * Rebuilds the adapter items of an AppInstallTimeFragment from the view model's app list each time
 * the search string changes. A null or empty list gives an empty adapter. An empty query sorts the
 * full set using one of two decoded keys, chosen by tab state 5. Any other query keeps only the
 * entries whose url contains it, ignoring case.
 */
package app.cleanup.appmanager.ui

import androidx.lifecycle.Observer
import app.codec.base64.Base64Decoder
import app.download.DownloadInfo
import swipeBackLayout.ByteDecoder
import java.util.Locale

class SearchFilterObserver<T>(private val presenter: AppInstallTimeFragment) :
    Observer<Any?> {
    // 对搜索的内容进行处理
    override fun onChanged(value: Any?) {
        val trim = value as String?
        val newAppProcesses = presenter.viewModel.apps.value
        // Copying into sets drops entries that are equal under DownloadInfo equality.
        val mFinallyAppProcesses: MutableSet<DownloadInfo> = mutableSetOf()
        val cleanAppProcesses: MutableSet<DownloadInfo> = mutableSetOf()
        if (newAppProcesses != null) {
            mFinallyAppProcesses.addAll(newAppProcesses)
        }

        if (newAppProcesses.isNullOrEmpty()) {
            presenter.setAdapterItems(cleanAppProcesses)
        } else {
            if (trim.isNullOrEmpty()) {
                if (presenter.viewModel.tabStates.value?.get(5) == true) {
                    presenter.sortSet(mFinallyAppProcesses, Base64Decoder.decodeWithKey(byteArrayOf(), 130))
                }else {
                    presenter.sortSet(mFinallyAppProcesses, ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 128))
                }
                presenter.setAdapterItems(mFinallyAppProcesses)
            } else {
                for (element in newAppProcesses) {
                    val ssss=   element.url.lowercase(Locale.CHINA)
                    // Both sides are lowercased with the Chinese locale, so the query "Ab" matches
                    // the url "xaby".
                    if (ssss.contains(trim.lowercase(Locale.CHINA))) {
                        cleanAppProcesses.add(element)
                    }
                }
                presenter.setAdapterItems(cleanAppProcesses)
            }
        }
    }
}
