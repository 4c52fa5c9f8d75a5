/*
 * Binds a selected scene to its landing record from ScenesManager, runs that landing's suspend
 * tasks one by one while pushing progress through sectionEvents and a callback, and tracks whether
 * the selection's banner ad is ready through adLoaded. setSelection has to run first, because
 * selection and cache are lateinit and most other methods read them. runTask ends by waiting for
 * adLoaded for whatever is left of an eight-second budget. The animation methods read frame ranges
 * from the landing's endpoints and report through a ResultCallback2 when a one-shot segment ends
 * or is cancelled, or at once when no range exists.
 */
package app.scenes.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import app.ad.banner.BannerAd
import ad.dialog.AdLauncher
import app.ad.model.AdResult
import ad.config.AdRequest
import app.codec.base64.Base64Decoder
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.config.model.SectionData
import app.config.model.Selection
import app.config.model.SuspendTask
import app.content.model.ProgressCallback
import app.content.model.ResultCallback2
import app.lifecycle.SingleLiveEvent
import app.scenes.landing.SceneLandingBase
import app.netmonitor.util.LogHelper
import app.ui.base.binding.GridView
import app.util.ScopeUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class ScenesViewModel(): GridView(){
    /**
     * Set only by setSelection when ScenesManager returns a landing; reading it before then throws
     * UninitializedPropertyAccessException, which affects currentCache, sceneInfo,
     * currentEndpoints and playAnimation.
     */
    private lateinit var cache : SceneLandingBase
    private lateinit var selection : Selection

    val sectionEvents: SingleLiveEvent<SectionData> = SingleLiveEvent()
    /**
     * Total budget in seconds that runTask shares between its tasks and the ad wait, so 8 gives
     * 8000 ms.
     */
    val waitSeconds = 8

    /**
     * A null value means the ad state is still unknown; waitAdLoadEnd keeps polling until
     * something sets it.
     */
    val adLoaded : SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * With no ad id this reports false at once; otherwise BannerAd is asked for the ad, and
     * adLoaded is set only when a result with status ordinal 2 arrives, so any other status leaves
     * it null and the wait keeps polling.
     */
    fun loadAd(){
        val adId = selection.adId
        if (adId.isNullOrEmpty()){
            adLoaded.setValue(false)
            return
        }

        val callback = object : ResultCallback2<AdResult<AdRequest>>{
            override fun accept(value: AdResult<AdRequest>) {
                LogHelper.logInfo(Base64Decoder.YouDecoder.decodeStringM21(byteArrayOf(), 101), value.toString())
                // only the third status value reports whether an ad is ready
                if (value!!.status.ordinal == 2){
                    adLoaded.setValue(BannerAd.getInstance().hasAds(adId))
                }
            }
        }

        BannerAd.getInstance().accept2(adId, callback)
    }

    /**
     * A null or empty section waits 2 s and then reports (0, 0, true). Otherwise tasks run in
     * order, one at a time inside the scoped coroutine, each marked state 2 before its block and
     * state 3 after it.
     */
    fun runTask(section: SectionData?, callback: ProgressCallback<Int, Int, Boolean>){
        ScopeUtil.launchScoped(this){
            val items : List<SuspendTask>? = section?.items
            if (items.isNullOrEmpty()){
                delay(2000)
                callback.invoke(0, 0, true)
                return@launchScoped
            }

            val size = items.size
            val startTime = System.currentTimeMillis()
            for (index in 0 until size){
                val task: SuspendTask = items[index]
                task.state = 2
                sectionEvents.setValue(section)

                task.block()

                task.state = 3

                //update the state.
                if (index < items.size - 1){
                    sectionEvents.setValue(section)
                    callback.invoke(items.size, index, true)
                }
            }

            // Example: if the tasks took 5000 ms, waitAdLoadEnd gets the remaining 3000 ms; if
            // they took 9000 ms, the ad wait is skipped and the final report is sent at once.
            val maxTime = waitSeconds * 1000L
            val waitedTime = System.currentTimeMillis() - startTime
            if (waitedTime > maxTime){
                sectionEvents.setValue(section)
                callback.invoke(items.size, items.size - 1, true)
                return@launchScoped
            }

            waitAdLoadEnd(maxTime - waitedTime)
            callback.invoke(items.size, items.size - 1, true)
        }
    }

    // polls the ad state until it is known or the timeout runs out, then fills it in if still unknown
    suspend fun waitAdLoadEnd(timeout: Long): Boolean{
        val bool = withTimeoutOrNull(timeout){
            while (adLoaded.getValue() == null){
                delay(100)
            }
            adLoaded.getValue() ?: false
        }
        val result = bool ?: false

        if (adLoaded.getValue() == null){
            val adId = selection.adId ?: ""
            adLoaded.setValue(BannerAd.getInstance().hasAds(adId))
        }
        return result
    }

    /**
     * A null selection leaves selection and cache unset. A found landing emits its section, if it
     * has one, and leaves adLoaded to loadAd. A missing landing leaves cache unset, so later reads
     * of cache throw.
     */
    fun setSelection(selection: Selection?){
        var foundCache = false
        if (selection == null){
            LogHelper.logDebug(Base64Decoder.XorDecoder.decodeStringXor(byteArrayOf(), 134), Base64Decoder.XorDecoder.decodeStringXor(byteArrayOf(), 233))
        }else{
            this.selection = selection

            val clazz = ScenesManager.getInstance().getLanding(selection.type)
            if (clazz != null){
                foundCache = true
                this.cache = clazz

                val section = cache.getSection()
                if (section != null){
                    sectionEvents.setValue(section)
                }
            }else{
                LogHelper.logDebug(Base64Decoder.XorDecoder.decodeStringXor(byteArrayOf(), 149), Base64Decoder.XorDecoder.decodeStringXor(byteArrayOf(), 20) + selection.type + "]")
            }
        }

        // When no landing was found, adLoaded is set to true so that anything polling it stops
        // waiting instead of running to the timeout.
        if (foundCache.not()){
            adLoaded.setValue(true)
        }
    }

    fun currentCache() : SceneLandingBase = cache
    fun currentSelection() : Selection = selection
    // the landing headers' names for the scene and its record
    fun getScene() : SceneLandingBase = cache
    fun record() : SceneInfo = sceneInfo()
    fun getExtraInfo() : SceneInfo = sceneInfo()

    /**
     * With an ad id, the ad is launched through AdLauncher with an AdStatusObserver that holds the
     * callback. Without an id, the callback gets true at once so the flow continues with no ad.
     */
    fun showAd(context : Context, callback : ResultCallback2<Boolean>){
        val adId = selection.adId
        if (!adId.isNullOrEmpty()){
            // the message prefix is stored as a chained xor of its bytes
            val prefixBytes = byteArrayOf()
            for (i in 5 downTo 1){
                prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
            }
            prefixBytes[0] = (prefixBytes[0].toInt() xor 220).toByte()
            LogHelper.logDebug(Base64Decoder.XorDecoder.decodeStringXor(byteArrayOf(), 73), String(prefixBytes, Charsets.UTF_8) + Base64Decoder.XorDecoder.decodeStringXor(byteArrayOf(), 53) + adId)
            AdLauncher.launchAd(context, adId, false, AdStatusObserver(this, adId, callback))
        }else{
            LogHelper.logDebug(Base64Decoder.YouDecoder.decodeStringM21(byteArrayOf(), 130), Base64Decoder.YouDecoder.decodeStringM21(byteArrayOf(), 249))
            callback.accept(true)
        }
    }

    /**
     * Returns null when the landing has no endpoints; cache must already be set.
     */
    fun currentEndpoints() : NetworkEndpoints? = cache.getEndpoints()
    fun sceneInfo() : SceneInfo = currentCache().getSceneInfo()

    /**
     * This is the only animation method that reports false, which it does when there are no
     * endpoints. It loads the animation from alternateUrl, reports true without playing when there
     * is no primaryRoute, and otherwise plays that frame range once.
     */
    fun playAnimationWithStyle(view : LottieAnimationView, callback: ResultCallback2<Boolean>){
        val route = currentEndpoints()
        if (route == null){
            LogHelper.logDebug(Base64Decoder.XorDecoder.decodeStringXor(byteArrayOf(), 188), Base64Decoder.YouDecoder.decodeStringM21(byteArrayOf(), 238))
            callback.accept(false)
            return
        }

        view.setAnimation(route.alternateUrl)
        val range = route.primaryRoute
        if (range == null){
            callback.accept(true)
            return
        }

        view.setMinAndMaxFrame(range.first, range.second)

        view.setSpeed(1f)
        view.setRepeatCount(0)
        view.setRepeatMode(LottieDrawable.RESTART)
        // Both end and cancel remove every listener on the view, including any added elsewhere,
        // and report true, so the callback fires once per playback.
        view.addAnimatorListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }
        })

        view.playAnimation()
    }

    /**
     * Only sets a single play-through and the end and cancel listener; it sets no frame range and
     * starts nothing, so the caller must start playback.
     */
    fun attachEndListener(view : LottieAnimationView, callback: ResultCallback2<Boolean>){
        view.setRepeatCount(0)
        view.addAnimatorListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }
        })
    }

    /**
     * Uses startRoute. The scene's onStart hook runs only when a range exists, just before that
     * range plays once.
     */
    fun playAnimation(view: LottieAnimationView, callback: ResultCallback2<Boolean>){
        val route = currentEndpoints()

        val range = route?.startRoute
        if (range == null){
            callback.accept(true)
            return
        }

        cache.getSceneInfo().onStart?.invoke()

        view.setMinAndMaxFrame(range.first, range.second)

        view.setSpeed(1f)
        view.setRepeatCount(0)
        view.setRepeatMode(LottieDrawable.RESTART)
        view.addAnimatorListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }
        })

        view.playAnimation()
    }

    /**
     * Loops the backup range forever and attaches no listener, so the callback is called only in
     * the case where there is no backup range.
     */
    fun playBackupAnimation(view: LottieAnimationView, callback: ResultCallback2<Boolean>){
        val route = currentEndpoints()

        val backup = route?.backupRoute
        if (backup == null){
            callback.accept(true)
            return
        }

        view.setMinAndMaxFrame(backup.first, backup.second)

        view.setSpeed(1f)
        view.setRepeatCount(LottieDrawable.INFINITE)
        view.setRepeatMode(LottieDrawable.RESTART)
        view.playAnimation()
    }
}
