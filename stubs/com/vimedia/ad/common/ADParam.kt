// Stand-in for the vimedia ad SDK's ADParam (not served by a registry): one ad request's slot, its
// settings and status, and the reports that the ad code makes on it.
package com.vimedia.ad.common

open class ADParam @JvmOverloads constructor(
    @get:JvmName("idValue") var id: Int = 0,
    @get:JvmName("typeValue") var type: String = "",
    @get:JvmName("positionNameValue") var positionName: String = "",
    @get:JvmName("platformNameValue") var platformName: String = "",
) : java.io.Serializable {
    // The SDK's getters, as its callers name them.
    fun getId(): Int = id
    fun getType(): String = type
    fun getPositionName(): String = positionName
    fun getPlatformName(): String = platformName
    fun getStrategyName(): String = strategyName
    fun getEcpm(): Int = ecpm

    // The bidding result's callbacks: o00o00o on a lost bid, ooooOOo on a won one.
    interface ooooOOo {
        fun o00o00o()
        fun ooooOOo()
    }

    var openType: String = ""
    @get:JvmName("strategyNameValue")
    var strategyName: String = ""
    @get:JvmName("ecpmValue")
    var ecpm: Int = 0
    var substyle: Int = 0
    var status: Int = ADItemStaus_LoadUnknow
    // The last failure: the SDK's code and message, and the ad platform's own.
    class LoadError(val code: String?, val message: String?, val platform: String?, val detail: String?)
    private var loadError: LoadError? = null
    fun getLoadError(): LoadError? = loadError
    var isBidding: Boolean = false
    @get:JvmName("lockStatusValue")
    @set:JvmName("lockStatusSet")
    var lockStatus: Int = 0
    fun getLockStatus(): Int = lockStatus
    fun setLockStatus(value: Int) {
        lockStatus = value
    }
    // The SDK drops an ad that may no longer show; a stand-in's ads stay.
    val isDiscarded: Boolean = false
    var playAgainStatus: Boolean = false
    @Transient var nativeData: Any? = null
    val params: HashMap<String, String> = HashMap()
    // The ad platform's own values for the loaded ad (a mediated ad names its platform here).
    var extraMap: HashMap<String, String>? = null
    @Transient private var biddingResult: ooooOOo? = null
    @Transient private var listener: Any? = null

    fun getValue(key: String): String = params[key] ?: ""
    fun setValue(key: String, value: String) {
        params[key] = value
    }
    fun setExtraInfo(key: String, value: String) = setValue(key, value)
    fun getIntValue(key: String): Int = getValue(key).toIntOrNull() ?: 0
    // The SDK's obfuscated merges: a(map) takes a request's values; a(param) and b(param) take
    // another slot's open type and values (b on the slot that a loaded ad's data holds).
    fun a(values: HashMap<String, String>) {
        params.putAll(values)
    }
    fun a(other: ADParam) {
        if (other.openType.isNotEmpty()) openType = other.openType
        params.putAll(other.params)
    }
    fun b(other: ADParam) = a(other)

    fun setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess }
    // The SDK's 4-argument form adds the ad platform's own code and message.
    @JvmOverloads
    fun setStatusLoadFail(code: String, message: String, platformCode: String = "", platformMessage: String = "") {
        status = ADItemStaus_LoadFail
        loadError = LoadError(code, message, platformCode, platformMessage)
    }
    fun setStatusOpened() { status = ADItemStaus_Opened }
    fun setStatusClosed() { status = ADItemStaus_Closed }
    fun setNativeDataLoadSuccess(data: Any?) {
        nativeData = data
        status = ADItemStaus_LoadSuccess
    }
    fun setNativeDataClosedStatus() { status = ADItemStaus_Closed }
    fun openSuccess() { status = ADItemStaus_Opened }
    @JvmOverloads
    fun openFail(code: String, message: String, platformCode: String = "", platformMessage: String = "") {
        status = ADItemStaus_LoadFail
        loadError = LoadError(code, message, platformCode, platformMessage)
    }
    fun setStatusOpening() { status = ADItemStaus_Opening }
    fun onADShow() { status = ADItemStaus_Opened }
    fun onSelfShow() { status = ADItemStaus_Opened }
    fun onClicked() {}
    fun onDataLoaded() {}
    fun onADPlayAgainShow() {}
    fun onADPlayAgainClick() {}
    fun setBiddingResult(result: ooooOOo) { biddingResult = result }
    // A stand-in has no rival bids: the bid is won.
    fun biddingLoaded(ecpm: Int) {
        this.ecpm = ecpm
        biddingResult?.ooooOOo()
    }
    fun removeListener() { listener = null }
    fun destory() {
        removeListener()
        status = ADItemStaus_Closed
    }

    companion object {
        const val ADItemStaus_LoadUnknow = 0
        const val ADItemStaus_Loading = 1
        const val ADItemStaus_LoadSuccess = 2
        const val ADItemStaus_LoadFail = 3
        const val ADItemStaus_Opening = 4
        const val ADItemStaus_Opened = 5
        const val ADItemStaus_Closing = 6
        const val ADItemStaus_Closed = 7
    }
}
