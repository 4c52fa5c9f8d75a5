/*
 * Keeps app-wide lists of created and currently resumed activities, filled by the inner
 * ActivityLifecycleCallbacks, which receives events only once it is registered with the
 * Application. Each lifecycle event is logged with the activity appended, updates the lists where
 * relevant, and is then forwarded to every listener in callbacks in insertion order. hasResumed is
 * recomputed after each resume and pause, so it tells whether at least one activity is in the
 * foreground. One shared instance is created lazily through the companion.
 */
package app.autosize.lifecycle

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import app.autosize.lifecycle.log.AdLogger
import app.codec.base64.Base64Decoder
import core.codec.StringDecoder
import app.lifecycle.SingleLiveEvent

class ActivityTracker private constructor() {

    /**
     * Starts false and becomes true only after a resume, staying true while resumedActivities is
     * non-empty.
     */
    val hasResumed = SingleLiveEvent(false)
    /**
     * Listeners run after the tracker's own bookkeeping, so they already see the updated lists and
     * hasResumed.
     */
    val callbacks = mutableListOf<ActivityLifecycleCallbacks>()

    /**
     * Holds each activity from creation until its destroy event removes it.
     */
    val createdActivities = arrayListOf<Activity>()
    val resumedActivities = arrayListOf<Activity>()

    inner class ActivityTrackerCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AdLogger.i(Base64Decoder.decode(byteArrayOf(), 37), Base64Decoder.decode(byteArrayOf(), 177) + activity)

            createdActivities.add(activity)

            callbacks.forEach {
                it.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            AdLogger.i(Base64Decoder.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 199) + activity)

            // Removes the first matching entry; an activity that is not in the list leaves it
            // unchanged.
            createdActivities.remove(activity)

            callbacks.forEach {
                it.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            AdLogger.i(Base64Decoder.decode(byteArrayOf(), 230), Base64Decoder.decode(byteArrayOf(), 115) + activity)

            resumedActivities.remove(activity)

            // For example, if the list holds only A and A pauses, the size drops to 0 and
            // hasResumed turns false until the next resume.
            hasResumed.value = resumedActivities.size > 0

            callbacks.forEach {
                it.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            AdLogger.i(Base64Decoder.decode(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 183) + activity)
            // Added before hasResumed is recomputed, so listeners see true for this activity.
            resumedActivities.add(activity)

            hasResumed.value = resumedActivities.size > 0

            callbacks.forEach {
                it.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            AdLogger.i(Base64Decoder.decode(byteArrayOf(), 131), Base64Decoder.decode(byteArrayOf(), 160) + activity)
            callbacks.forEach {
                it.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            AdLogger.i(StringDecoder.decode(byteArrayOf(), 4), Base64Decoder.decode(byteArrayOf(), 35) + activity)
            callbacks.forEach {
                it.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            AdLogger.i(StringDecoder.decode(byteArrayOf(), 172), StringDecoder.decode(byteArrayOf(), 225) + activity)
            callbacks.forEach {
                it.onActivityStopped(activity)
            }
        }
    }

    companion object {
        /**
         * The lazy delegate is synchronized by default, so concurrent first calls still get the
         * same instance.
         */
        val instance by lazy { ActivityTracker() }

        init {
            // Decodes an encoded constant; the result is not used.
            StringDecoder.decode(byteArrayOf(), 77)
        }
    }

}
