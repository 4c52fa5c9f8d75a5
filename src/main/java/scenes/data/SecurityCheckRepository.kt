/*
 * Runs five network safety checks in a fixed order on the IO dispatcher and stops at the first one
 * that returns false. The checks are backed by a SecurityCheckImpl that is created lazily.
 */
package scenes.data

import app.network.check.ArpAttackCheck
import app.network.check.CheckAppExceptionSuspend
import app.network.check.CheckFishWiFiSuspend
import app.network.check.SceneRecord
import app.network.check.SecurityCheckImpl
import app.network.check.WebModifyCheck
import app.network.data.WifiInfo2
import app.codec.base64.Base64Decoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SecurityCheckRepository {
    /**
     * The default lazy is synchronized, so each repository instance builds at most one
     * SecurityCheckImpl.
     */
    val repository: Lazy<Any?> = lazy(SecurityCheckRepositoryInitializer.instance)

    suspend fun checkNetworkSecurity(info: WifiInfo2?): Boolean {
        // Reading the source forces the lazy SecurityCheckImpl to be created before any check
        // runs.
        val source = getSecurityDataSource()

        // 依次执行各项检查，任一项未通过即返回 false
        if (!(withContext(Dispatchers.IO, CheckAppExceptionSuspend(null)) as Boolean)) {
            return false
        }
        if (!(withContext(Dispatchers.IO, SceneRecord(null)) as Boolean)) {
            return false
        }
        if (!(withContext(Dispatchers.IO, WebModifyCheck(null)) as Boolean)) {
            return false
        }
        if (!(withContext(Dispatchers.IO, CheckFishWiFiSuspend(null)) as Boolean)) {
            return false
        }
        // The last check's value is returned directly, so the method returns true only when all
        // five checks pass.
        return withContext(Dispatchers.IO, ArpAttackCheck(null)) as Boolean
    }

    /**
     * Throws ClassCastException if the lazy value is not a SecurityCheckImpl.
     */
    fun getSecurityDataSource() = repository.value as SecurityCheckImpl

    companion object
    {
        // Runs once, when the class is first initialized.
        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 33)
        }
    }
}
