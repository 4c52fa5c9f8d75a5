/*
 * Asks every entry in the ScenesManager landing map to refresh by calling onResult(null) on it.
 * refreshIfStale decides whether to do this: a call with isUpdate false always notifies, while a
 * call with isUpdate true notifies only when the time stored in MMKV is more than 14400000 ms old.
 */
package app.scenes.cache

import android.util.Log
import app.codec.base64.Base64Decoder
import app.storage4.MmkvStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import swipeBackLayout.ByteDecoder.StringDecoder

class ScenesCacheHelper {

    companion object {
        private val cacheLazy = lazy { ScenesCacheHelper() }

        /**
         * DEFAULT and instance both return the same lazily built object.
         */
        val DEFAULT: ScenesCacheHelper
            get() = cacheLazy.value

        val instance: ScenesCacheHelper
            get() = DEFAULT

        private val KEY_SCENES_UPDATE_TIME: String
            get() = StringDecoder.decodeString(byteArrayOf(), 76)

        private val TAG = Base64Decoder.decodeWithKey(byteArrayOf(), 243)

    }

    /**
     * 通知进行场景数据刷新通知，如果需要频率控制自己在这进行控制。
     */
    fun refreshIfStale(isUpdate: Boolean) {
        // 当前时间减去存储的时间超过 4 小时才刷新
        if (isUpdate && System.currentTimeMillis() - MmkvStore.getInstance().mmkv.decodeLong(KEY_SCENES_UPDATE_TIME, 0) > 14400000L) {
            // If no time is stored, decodeLong returns the default 0, so the elapsed time is huge
            // and an update call notifies. The return stops the check below from running, so
            // notifications happen at most once per call.
            notifyScenes()
            return
        }
        // This is reached when isUpdate is false, or when the stored time is recent. For example,
        // a time stored one hour ago with isUpdate true gives no notification.
        if (!isUpdate) {
            notifyScenes()
        }
    }

    /**
     * 通知场景信息
     */
    fun notifyScenes() {
        val managerMap = ScenesManager.getInstance().getScenesLandingMap()
        Log.d(StringDecoder.decodeString(byteArrayOf(), 220), Base64Decoder.decodeWithKey(byteArrayOf(), 41) + managerMap.size)
        val iterator = managerMap.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val value = entry.value
                // Each listener receives null as its result. The map is only read here, and its
                // size is logged before the loop.
                value.onResult(null)
        }
    }
}
