// Stand-in for the vimedia ad SDK's ADManager (not served by a registry): a load is answered on the
// main thread with one plain ad built from the request, with no network: its texts are the position's
// name, its content goes to the native ad manager as the SDK's adapters hand it over, and the load
// is reported to the registered callback and to the listener waiting on the position's strategy.
// A close is reported the same way.
package com.vimedia.ad.common

import ad.mixbanner.AdConfig
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ad.manager.AdErrorInfo
import app.ad.manager.NativeAdManager
import app.vendor.bridge.listener.AdListener
import com.vimedia.core.kinetic.jni.ADNative

class ADManager private constructor() {

    // The ad code's callback: o00o00o on a request, o0OoO00o on each status change.
    interface o00o00o {
        fun o00o00o(param: ADParam)
        fun o0OoO00o(param: ADParam, status: Int)
        fun ooooOOo(param: ADParam, code: ADDefine.ADResult, ext: AdErrorInfo?)
        fun o0oOOo(param: ADParam)
    }

    private var callback: o00o00o? = null
    private val readyParams = LinkedHashMap<String, ADParam>()
    private var lastId = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    var activity: Activity? = null

    fun setADParamCallback(callback: o00o00o) {
        this.callback = callback
    }

    fun loadAD(positionName: String): Int = loadAD(positionName, 0, 0)

    // Returns the request's id; the ad is there once the main thread has run the answer.
    fun loadAD(positionName: String, priority: Int, timeout: Int): Int {
        val param = ADParam(++lastId, "", positionName, "")
        param.strategyName = ADNative.getStrategyName(positionName)
        callback?.o00o00o(param)
        mainHandler.post {
            val data = AdConfig(activity, param)
            data.mTitle = positionName
            data.mDesc = positionName
            data.mButtonText = positionName
            NativeAdManager.getInstance().nativeDataArray.put(param.id, data)
            param.setNativeDataLoadSuccess(data)
            readyParams[positionName] = param
            callback?.o0OoO00o(param, ADParam.ADItemStaus_LoadSuccess)
            AdListener.getInstance().callbacks[param.strategyName]?.let {
                it.onLoadSuccess(param)
                it.onFinish()
            }
        }
        return param.id
    }

    fun isADReady(positionName: String): Boolean = readyParams.containsKey(positionName)

    fun getReadyParam(positionName: String): ADParam? = readyParams[positionName]

    fun closeAD(positionName: String) {
        val param = readyParams.remove(positionName) ?: return
        param.setStatusClosed()
        callback?.o0OoO00o(param, ADParam.ADItemStaus_Closed)
    }

    companion object {
        private val instance = ADManager()

        @JvmStatic
        fun getInstance(): ADManager = instance
    }
}
