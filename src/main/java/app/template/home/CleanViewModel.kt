package app.template.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.pipeline.PipelineFactory
import app.config.model.UpdateInfo
import app.content.model.Playlist
import app.data.config.ConfigSection
import app.data.config.HomeConfigStore
import app.junk.client.base.JunkClient
import app.ui.base.binding.EventViewModel
import clean.callback.ScanListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The clean home's model, one for the activity's home pages. It runs the junk scan that the home header shows and
 * cleans what the scan found, telling the header each step. scanStatus: 1 nothing worth cleaning (20 MB at most),
 * 2 some junk, 3 100 MB or more (the header's own thresholds). It also holds the home's menu items: the pinned
 * and secondary entries that a home page asks for, and the section that its menus show.
 */
class CleanViewModel : EventViewModel() {

    val scanStatus = MutableLiveData<Int?>()

    private val executor = PipelineFactory.buildLargeChain(true)

    private var found: Playlist? = null

    private val menuSection = MenuSection()

    private val configRepository = HomeConfigStore()

    fun getAdModel(): MenuSection = menuSection

    fun getConfigRepository(): HomeConfigStore = configRepository

    fun createPinnedItem(type: Int): UpdateInfo = configRepository.buildItem(type, false, true, 0)

    fun createSecondaryItem(type: Int): UpdateInfo = configRepository.buildItem(type, false, false, 0)

    fun scan(listener: ScanListener) {
        found = null
        listener.onScanStart()
        viewModelScope.launch {
            JunkClient.instance.silentScan(executor) { result ->
                found = result
                listener.showScanResult(result)
                scanStatus.value = statusOf(result.createdAt)
            }
        }
    }

    // Deletes the files that the last scan found; the header gets what is left.
    fun clean(listener: ScanListener) {
        val result = found ?: return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                result.tracks?.forEach { group ->
                    val left = group.items?.filterNot { executor.delete(it) }
                    group.duration = left?.sumOf { it.sizeBytes } ?: 0L
                    group.items = left
                }
                result.createdAt = result.tracks?.sumOf { it.duration } ?: 0L
            }
            listener.showCleanResult(result, false)
            scanStatus.value = statusOf(result.createdAt)
        }
    }

    private fun statusOf(size: Long): Int = when {
        size <= 20L * 1024 * 1024 -> 1
        size < 100L * 1024 * 1024 -> 2
        else -> 3
    }

    /** The menu items that the home shows, handed on to its menus. */
    class MenuSection : MutableLiveData<ConfigSection>() {
        fun submit(section: ConfigSection) {
            value = section
        }
    }
}
