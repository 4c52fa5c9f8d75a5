/*
 * Reacts to each new fetch result for the clean screen. It casts the result to FetchRequest, binds
 * it to the fragment's container, then walks every track in its options. Type 1 tracks are graded
 * by size, which decides between the empty view and a rebuilt list of files grouped by type. All
 * other tracks go straight to the adapter by their type.
 */
package app.clean.tx.ui

import android.view.View
import app.codec.StringDecoder
import app.content.model.FetchRequest
import app.content.model.FileItem
import app.data.MediaGroup
import app.lifecycle.ChangeObserver
import app.stats.EventReporter
import app.util.text.TextHelpers
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper

class TopWordsObserver<T>(val fragment: TxCleanFragment) : ChangeObserver<T> {
    override fun onChanged(result: T) {
        // Unchecked cast: a result that is not a FetchRequest throws ClassCastException here,
        // before anything is bound.
        val request = result as FetchRequest
        val container = fragment.cleanContainer
        container.bind(container.host, request)
        request.options?.let { options ->
            options.tracks?.let { groups ->
                groups.forEach { item ->
                    val type = item.type
                    // Only type 1 tracks drive the size grade and group list; return@forEach skips
                    // to the next track, not out of onChanged.
                    if (type == null || type != 1) {
                        fragment.cleanAdapter.updateItemsByType(item.type!!, item)
                        return@forEach
                    }
                    val cleanAdapter = fragment.cleanAdapter
                    val onGroupsLoaded = OnGroupsLoaded(this)
                    // duration is treated as a byte count. For example, 31457280 (30 MB) is not
                    // below 1024000 but is below 52428800, so it grades Health and the list is
                    // shown.
                    val size = item.duration
                    // Junk size grade: below 1024000 bytes is Perfect, below 50 MB is Health, otherwise Warn
                    val grade = when {
                        size < 1024000L -> TxUiHelper.GRADE.Perfect
                        size < 52428800L -> TxUiHelper.GRADE.Health
                        else -> TxUiHelper.GRADE.Warn
                    }
                    // A Perfect grade reports an event labelled by the adapter's selected type (2,
                    // 4 or other), hides the content and shows the empty view. The previous groups
                    // and list are left untouched.
                    if (grade == TxUiHelper.GRADE.Perfect) {
                        val selectedType = cleanAdapter.selectedType
                        val event = StringDecoder.decodeString(kotlin.byteArrayOf(), 135)
                        val label = when (selectedType) {
                            2 -> StringDecoder.decodeString(kotlin.byteArrayOf(), 230)
                            4 -> StringDecoder.decodeString(kotlin.byteArrayOf(), 70)
                            else -> StringDecoder.decodeString(kotlin.byteArrayOf(), 29)
                        }
                        EventReporter.report(event, label)
                        TextHelpers.applyVisibility(
                            kotlin.byteArrayOf(), 247,
                            cleanAdapter.binding.contentLayout, View.GONE
                        )
                        cleanAdapter.binding.emptyView.visibility = View.VISIBLE
                        return@forEach
                    }
                    TextHelpers.applyVisibility(
                        kotlin.byteArrayOf(), 225,
                        cleanAdapter.binding.contentLayout, View.VISIBLE
                    )
                    cleanAdapter.binding.emptyView.visibility = View.GONE
                    // Cleared before rebuilding so groups from an earlier result do not pile up.
                    cleanAdapter.groups.clear()
                    // Rebuild the group list from the files, grouped by their type
                    val groupsByType = item.files?.groupBy { it.groupType }
                    if (groupsByType != null) {
                        for ((groupType, files) in groupsByType) {
                            // If titles or the chosen field is null, the group gets an empty name.
                            val title = when (groupType) {
                                1 -> cleanAdapter.titles?.typeOneTitle
                                4 -> cleanAdapter.titles?.typeFourTitle
                                else -> cleanAdapter.titles?.defaultTitle
                            }
                            val fileList = ArrayList<FileItem>()
                            // The group's timestamp carries the summed file sizes; for example,
                            // files of 100 and 250 bytes give 350.
                            var totalSize = 0L
                            for (file in files) {
                                totalSize += file.size
                                fileList.add(file)
                            }
                            // A group starts ticked: the call left enabled at its default (mask 1).
                            cleanAdapter.groups.add(
                                MediaGroup(name = title ?: "", timestamp = totalSize, items = fileList)
                            )
                        }
                    }
                    // Order is setItems, then the loaded callback, then notifyDataSetChanged, so
                    // the callback sees the new groups before the list redraws.
                    cleanAdapter.listAdapter.setItems(cleanAdapter.groups)
                    onGroupsLoaded.invoke(cleanAdapter.groups)
                    cleanAdapter.listAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
