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
import oo000OOo.o00o00o.O00000O

class SecurityCheckRepository {
    val repository: Lazy<Any?> = lazy(SecurityCheckRepositoryInitializer.instance)

    suspend fun checkNetworkSecurity(info: WifiInfo2?): Boolean {
        val source = getSecurityDataSource()

        // 依次执行各项检查，任一项未通过即返回 false
        if (!(withContext(O00000O.o0OoO00o, CheckAppExceptionSuspend(null)) as Boolean)) {
            return false
        }
        if (!(withContext(O00000O.o0OoO00o, SceneRecord(null)) as Boolean)) {
            return false
        }
        if (!(withContext(O00000O.o0OoO00o, WebModifyCheck(null)) as Boolean)) {
            return false
        }
        if (!(withContext(O00000O.o0OoO00o, CheckFishWiFiSuspend(null)) as Boolean)) {
            return false
        }
        return withContext(O00000O.o0OoO00o, ArpAttackCheck(null)) as Boolean
    }

    fun getSecurityDataSource() = repository.value as SecurityCheckImpl

    companion object
    {
        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 33)
        }
    }
}
