/*
 * Builds a section of three check steps, each a suspend lambda wrapped in a SuspendTask with a
 * decoded label. Every step reads the selected Wi-Fi from NetworkData, runs one check, adds one to
 * failedCount if that check returns false, then sets progress to 30, 60 or 100. getTaskData resets
 * progress to 0 but leaves failedCount alone, so failures from earlier calls carry over.
 */
package scenes.securitycheck.ui

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.model.SectionData
import app.config.model.SuspendTask
import scenes.data.SecurityCheckRepository
import app.network.check.CheckEncryptSuspend
import app.network.check.SecurityCheckSuspendTwo
import app.network.data.NetworkData
import com.util.strings.codec.core.StringDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SecurityCheckViewModel(
    val repository: SecurityCheckRepository
) : BaseViewModel() {


    companion object {
        init {
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 188)
        }
    }

    val progress = MutableLiveData<Float>()
    /**
     * Starts as null; each increment below treats null as 0, so the first failure sets it to 1.
     */
    var failedCount = MutableLiveData<Int>()

    fun getTaskData(): SectionData {
        progress.value = 0f
        val taskList = mutableListOf<SuspendTask>()

        // Task 1 Detection
        val checkCheckSuspendA = suspend {
            val selectedWifi = NetworkData.instance.getSelectedWifi()
            // the data source is only looked up here, its value is not used
            repository.getSecurityDataSource()
            val checkEncryptSuspend =
                withContext(Dispatchers.IO, CheckEncryptSuspend(selectedWifi, null))
            if (!checkEncryptSuspend) {
                // This runs after withContext has returned to the caller's context; LiveData
                // setValue works only on the main thread, so the step must be started there.
                failedCount.value = (failedCount.value ?: 0) + 1
            }
            progress.value = 30F
            // The step yields true even when the check fails; a failure shows only through
            // failedCount.
            true
        }
        taskList.add(
            SuspendTask(
                StringDecoder.decodeString(byteArrayOf(), 61),
                checkCheckSuspendA
            )
        )

        // Task 2 Detection
        val checkCheckSuspendB = suspend {
            val selectedWifi = NetworkData.instance.getSelectedWifi()
            // the data source is only looked up here, its value is not used
            repository.getSecurityDataSource()

            val checkSuspendTwo =
                withContext(Dispatchers.IO, SecurityCheckSuspendTwo(null))
            if (!checkSuspendTwo) {
                failedCount.value = (failedCount.value ?: 0) + 1
            }
            progress.value = 60F
            true
        }
        taskList.add(
            SuspendTask(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 31),
                checkCheckSuspendB
            )
        )

        // Task 3 Detection
        val finalSuspend = suspend {
            val selectedWifi = NetworkData.instance.getSelectedWifi()
            // Unlike the first two steps, this check is not moved to Dispatchers.IO and runs on
            // the caller's context.
            if (!repository.selectWifiEncryptNetwork(selectedWifi)) {
                failedCount.value = (failedCount.value ?: 0) + 1
            }
            progress.value = 100F
            true
        }
        taskList.add(SuspendTask(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 48), finalSuspend))

        return SectionData(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 196), "", taskList)
    }
}
