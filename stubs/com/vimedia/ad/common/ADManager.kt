// Stand-in for the vimedia ad SDK's ADManager (not served by a registry): a load is answered at once
// with one plain ad built from the request, with no network, and reported to the registered callback;
// a close is reported the same way.
package com.vimedia.ad.common

import android.app.Activity
import app.ad.manager.AdErrorInfo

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

    var activity: Activity? = null

    fun setADParamCallback(callback: o00o00o) {
        this.callback = callback
    }

    fun loadAD(positionName: String): Int = loadAD(positionName, 0, 0)

    // Returns the request's id.
    fun loadAD(positionName: String, priority: Int, timeout: Int): Int {
        val param = ADParam(++lastId, "", positionName, "")
        callback?.o00o00o(param)
        param.setStatusLoadSuccess()
        readyParams[positionName] = param
        callback?.o0OoO00o(param, ADParam.ADItemStaus_LoadSuccess)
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
