/*
 * Holds a progress value that starts at a random whole number from 24 to 48, and builds a section
 * of three suspend tasks that lower it. Each task waits 700 ms, then sets progressEvent to 95, 90
 * or 85 percent of the value read when getTaskData was called.
 */
package scenes.cooldown.ui

import androidx.lifecycle.MutableLiveData
import app.config.model.SectionData
import app.config.model.SuspendTask
import app.ui.base.binding.EventViewModel
import kotlinx.coroutines.delay
import support.strings.ByteDecoder

class CoolDownViewModel: EventViewModel() {
    val progressEvent = MutableLiveData<Int>()

    init {
        progressEvent.value = (24..48).random()
    }

    fun getTaskData(): SectionData? {
        // The tasks scale this one snapshot, not the latest value, so a start of 40 gives 38, then
        // 36, then 34.
        val progress = progressEvent.value ?: 0
        val task = ArrayList<SuspendTask>()
        System.currentTimeMillis()
        // Each step waits a moment and lowers the value relative to the starting one
        task.add(SuspendTask(id = ByteDecoder.decode(byteArrayOf(), 54)) {
            delay(700)
            val newProgress = (progress * 0.95f).toInt()
            // Assigning value calls LiveData.setValue, which throws off the main thread, so the
            // task must run there.
            progressEvent.value = newProgress
            true
        })
        task.add(SuspendTask(id = ByteDecoder.decode(byteArrayOf(), 99)) {
            delay(700)
            val newProgress = (progress * 0.90f).toInt()
            progressEvent.value = newProgress
            true
        })
        task.add(SuspendTask(id = ByteDecoder.decode(byteArrayOf(), 191)) {
            delay(700)
            val newProgress = (progress * 0.85f).toInt()
            progressEvent.value = newProgress
            true
        })
        // The tasks go in as the third argument.
        return SectionData(ByteDecoder.decode(byteArrayOf(), 237), "", task)
    }

    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 115)
        }
    }
}
