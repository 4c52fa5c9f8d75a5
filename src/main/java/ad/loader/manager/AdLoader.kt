/*
 * Loads ads for one placement by taking AdLoadable items from a queue one at a time. startLoad
 * logs and calls processQueue, which polls the next item. When the queue is empty right after a
 * successful show, processQueue may create a preload task. An AdLoadTask is served straight from
 * AdPool when a cached entry exists; otherwise the item is loaded through ADManager under its
 * native strategy name. While the shared loading flag is set, no new native load starts, and
 * AdLoadCallback calls startLoad again as statuses arrive so the queue keeps draining.
 */
package ad.loader.manager

import android.text.TextUtils
import app.ad.load.core.loader.callback.LoadCallback
import app.ad.preload.AdPool
import app.ad.preload.AdPreloadTask
import app.ad.loader.AdLoadTask
import app.ad.loader.AdLoadable
import oOoOo0O0.o0OoO00o.o000oooO.o00o00o.pool.ConcurrentPool
import app.ad.banner.ItemBuilder
import app.ad.sdk.base.config.LogLabel
import ad.config.AdParam
import ad.config.AdRequest
import app.ad.sdk.base.log.AdLogger
import app.common.util.log.impl.console.AdLog
import app.text.decode.codec.strings.StringDecoder
import app.util.text.TextHelpers
import app.ad.manager.AdErrorInfo
import app.vendor.bridge.listener.AdListener
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import guard.text.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdLoader(val placementId: String) {
  /**
   * The tag is a decoded prefix followed by the placement id and a closing bracket, so every log
   * line from this loader names its placement.
   */
  val logTag =
    StringDecoder.decode(byteArrayOf(), 234) + placementId + "]"
  val adQueue = ConcurrentPool<AdLoadable>()
  /**
   * Set to true just before a native load is requested, and set back to false only when
   * AdLoadCallback receives the status with ordinal 4.
   */
  var loading = AtomicBoolean(false)

  /**
   * showSucceeded is passed unchanged to processQueue, where it decides whether an empty queue may
   * create a preload task.
   */
  fun startLoad(showSucceeded: Boolean) {
    AdLogger.info(
      LogLabel.DEFAULT,
      logTag,
      TextHelpers.appendStrChar(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 232))
          .append(showSucceeded)
          .append('['), placementId, ']'
      )
    )
    processQueue(showSucceeded)
  }

  fun processQueue(showSucceeded: Boolean) {
    AdLogger.info(
      LogLabel.DEFAULT,
      logTag, TextHelpers.appendStrChar(
        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 248))
          .append(showSucceeded)
          .append(TextDecoder.decode(byteArrayOf(), 220))
          .append(adQueue.queue.size)
          .append(StringDecoder.decode(byteArrayOf(), 24)),
        placementId, ']'
      )
    )
    //获取下一个广告对象
    var adLoadable: AdLoadable? = adQueue.queue.poll()
    // 队列为空且刚展示成功时，按配置尝试创建预加载任务
    if (adLoadable == null) {
      if (showSucceeded) {
        val pool = AdPool.instance
        val params = ItemBuilder.instance.peekHolder()
        if (params == null) {
          AdLogger.info(
            LogLabel.DEFAULT,
            StringDecoder.decode(byteArrayOf(), 237),
            TextDecoder.decode(byteArrayOf(), 53)
          )
        } else {
          // Looks up this placement's request in the current holder; when either the holder or the
          // request is missing, the preload branch only logs.
          val request = params.findRequest(placementId, 2)
          if (request == null) {
            AdLogger.info(
              LogLabel.DEFAULT,
              StringDecoder.decode(byteArrayOf(), 216),
              StringDecoder.decode(byteArrayOf(), 241) + placementId
            )
          } else {
            // No preload is created when preloading is switched off or AdPool already matches the
            // request. Otherwise a preload is created if the request's name, type or position id
            // appears in the configured lists. One match is enough, so a request whose type is
            // listed is preloaded even if its name is not.
            val preloadable = if (!ItemBuilder.instance.preloadEnabled) {
              AdLogger.info(
                LogLabel.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 143),
                StringDecoder.decode(byteArrayOf(), 80) + request.positionId
              )
              false
            } else if (pool.match(request)) {
              AdLogger.info(
                LogLabel.DEFAULT,
                TextDecoder.decode(byteArrayOf(), 58),
                TextDecoder.decode(byteArrayOf(), 110) + request.positionId
              )
              false
            } else {
              ItemBuilder.instance.positionNames.contains(request.name)
                  || ItemBuilder.instance.adTypes.contains(request.type)
                  || ItemBuilder.instance.positionIds.contains(request.positionId)
            }
            if (preloadable) {
              adLoadable = AdPreloadTask(AdRequest(request.name), request, null)
            } else {
              AdLogger.info(
                LogLabel.DEFAULT,
                TextDecoder.decode(byteArrayOf(), 71),
                TextDecoder.decode(byteArrayOf(), 243) + placementId
              )
            }
          }
        }
      }
    }

    // Nothing queued and no preload created, so the pass ends here.
    if (adLoadable == null) {
      AdLogger.info(
        LogLabel.DEFAULT,
        logTag,
        StringDecoder.decode(byteArrayOf(), 71)
      )
      return
    }
    // 检测缓存的广告数据是否可用
    val isTask = adLoadable is AdLoadTask
    var startLoad: Boolean
    if (!isTask) {
      AdLogger.info(
        LogLabel.DEFAULT,
        logTag,
        StringDecoder.decode(byteArrayOf(), 224)
      )
      startLoad = true
    } else {
      // A cached entry for the task's adParam lets the task finish without a network load. The two
      // statuses are sent in order, and then startLoad(true) moves on to the next queued item.
      val obtainEntry = AdPool.instance.obtainEntry((adLoadable as AdLoadTask).adParam)
      if (obtainEntry != null) {
        AdLogger.info(
          LogLabel.DEFAULT,
          logTag, TextDecoder.decode(byteArrayOf(), 250) + obtainEntry.ecpm
        )
        adLoadable.setLoadedAd(obtainEntry)
        adLoadable.onStatus(AdStatus.LOAD_SUCCESS)
        adLoadable.onStatus(AdStatus.LOAD_END)
        // isTask is true here, so if the queue is now empty this recursive call may also create a
        // preload task.
        startLoad(isTask)
        startLoad = false
      } else {
        AdLogger.info(
          LogLabel.DEFAULT,
          logTag,
          StringDecoder.decode(byteArrayOf(), 213)
        )
        startLoad = true
      }
    }

    AdLogger.info(
      LogLabel.DEFAULT,
      logTag,
      StringDecoder.decode(byteArrayOf(), 66) + startLoad + StringDecoder.decode(byteArrayOf(), 11) + loading.get()
    )

    if (startLoad) {
      // Another load is in flight, so an AdLoadTask is put back in the queue to retry later, while
      // any other item is failed with an ERROR status.
      if (loading.get()) {
        AdLogger.info(
          LogLabel.DEFAULT,
          logTag,
          StringDecoder.decode(byteArrayOf(), 223)
        )
        if (isTask) {
          adQueue.queue.add(adLoadable)
        } else {
          adLoadable.onStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 103))
        }
        return
      }


      val adRequest = adLoadable.getAdRequest()

      AdLogger.info(
        LogLabel.DEFAULT,
        logTag,
        StringDecoder.decode(byteArrayOf(), 157) + adRequest
      )

      // A preload whose request AdPool already matches is not loaded again. It is ended with a
      // failure, and the queue continues before the loading flag is ever set.
      if (adLoadable is AdPreloadTask) {
        val itemBuilder = ItemBuilder.instance
        val params = itemBuilder.peekHolder()
        if (params != null && params.matchesType(adRequest)
        ) {
          if (AdPool.instance.match(adRequest)) {
            AdLogger.info(
              LogLabel.DEFAULT,
              logTag,
              TextDecoder.decode(byteArrayOf(), 163)
            )
            adLoadable.onStatus(
              AdStatus.LOAD_FAILED,
              StringDecoder.decode(byteArrayOf(), 211)
            )
            adLoadable.onStatus(AdStatus.LOAD_END)
            startLoad(false)
            return
          }
        }
      }


      this.loading.set(true)

      val priority = adLoadable.getPriority()
      val timeout = adLoadable.getTimeout()
      val builder = StringBuilder()
      TextHelpers.appendDecodedInt(byteArrayOf(), 4, builder, priority)
      AdLogger.info(
        LogLabel.DEFAULT,
        logTag, builder.append(StringDecoder.decode(byteArrayOf(), 139)).append(timeout).toString()
      )
      // The two-argument loadAD is chosen if either value is positive; for example, priority 0
      // with timeout 3000 uses loadAD(adId, 0, 3000).
      val isPriority = priority > 0 || timeout > 0

      val listener = AdListener.getInstance()

      val adId = adRequest.name

      val callback = AdLoadCallback(adLoadable)

      val strategy = ADNative.getStrategyName(adId)
      AdLog.log("ad-manager", " loadAD -- $strategy")
      val logResult: AdErrorInfo
      // With an empty strategy, loadAD is never called and no callback is registered; the item
      // goes straight to the error result below.
      if (TextUtils.isEmpty(strategy)) {
        logResult = AdErrorInfo("-1", "no this position", "", "")
      } else {
        // The callback is registered under the strategy before loadAD, so that results for this
        // strategy can reach it.
        listener.callbacks.put(strategy, callback)
        val sid = if (isPriority) {
          ADManager.getInstance().loadAD(adId, priority, timeout)
        } else {
          ADManager.getInstance().loadAD(adId)
        }
        AdLog.log("ad-manager", " loadAD --   sessionId = $sid")
        // A non-negative session id means the load started, and the rest of the work happens in
        // AdLoadCallback.
        if (sid >= 0) {
          callback.logStart()
          return
        }
        // Negative ids from -1 to -5 get a fixed message; any other negative id keeps only its
        // number as the code, for example -7 becomes code "-7" with an empty message.
        logResult = if (sid == -1) {
          AdErrorInfo("-1", "no this position", "", "")
        } else if (sid == -2) {
          AdErrorInfo("-2", "ad is loading", "", "")
        } else if (sid == -3) {
          AdErrorInfo("-3", "max limit", "", "")
        } else if (sid == -4) {
          AdErrorInfo("-4", "can load sid is null", "", "")
        } else if (sid == -5) {
          AdErrorInfo("-5", "load placement is error", "", "")
        } else {
          AdErrorInfo(sid.toString() + "", "", "", "")
        }
        AdLog.log("ad-manager", " loadAD --   error \uff1a " + logResult.describe())
      }
      callback.logResult(logResult)
      callback.onFinish()
    }
  }


  /**
   * Forwards each status to the loadable item and keeps the queue moving based on the status's
   * ordinal.
   */
  inner class AdLoadCallback(ad: AdLoadable) :
    LoadCallback(ad.getAdRequest()) {

    val ad: AdLoadable = ad

    override fun checkStatus(s: AdStatus, des: String) {
      super.checkStatus(s, des)
      ad.onStatus(s, des)
      // 按 AdStatus 的序号分支
      when (s.ordinal) {
        // For ordinal 3, only a preload task starts the next pass, and the loading flag is left
        // unchanged.
        3 -> if (ad is AdPreloadTask) {
          startLoad(false)
        }
        // For ordinal 4, the loading flag is cleared and the callback entry is set to null. The
        // next pass gets showSucceeded only if showSucceededFlag is set and the item is an
        // AdLoadTask.
        4 -> {
          loading.set(false)
          val listener = AdListener.getInstance()
          val strategy = ADNative.getStrategyName(ad.getAdRequest().name)
          if (!TextUtils.isEmpty(strategy)) {
            listener.callbacks.put(strategy, null)
          }
          startLoad(showSucceededFlag.get() && ad is AdLoadTask)
        }
      }
    }
  }
}
