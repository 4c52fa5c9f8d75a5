package scenes.data

import app.network.check.ArpAttackCheck
import app.network.check.CheckAppExceptionSuspend
import app.network.check.CheckFishWiFiSuspend
import app.network.check.WebModifyCheck
import kotlinx.coroutines.CoroutineScope

// The checks as the coroutine blocks that SecurityCheckRepository hands to withContext; the completion is not used.
internal fun CheckAppExceptionSuspend(completion: Any?): suspend CoroutineScope.() -> Boolean = { CheckAppExceptionSuspend().check() }
internal fun WebModifyCheck(completion: Any?): suspend CoroutineScope.() -> Boolean = { WebModifyCheck().check() }
internal fun CheckFishWiFiSuspend(completion: Any?): suspend CoroutineScope.() -> Boolean = { CheckFishWiFiSuspend().check() }
internal fun ArpAttackCheck(completion: Any?): suspend CoroutineScope.() -> Boolean = { ArpAttackCheck().check() }
