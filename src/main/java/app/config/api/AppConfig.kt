/*
 * Declares the app's identity, version, channel, environment and feature-flag values together with
 * the ConfigCodes numbers, plus operations to set the user id and log level, observe consent as a
 * DistinctLiveData, receive activity create, resume and pause callbacks, and run init, start and
 * exit hooks.
 */
package app.config.api

import android.app.Activity
import android.content.Context
import app.livedata.DistinctLiveData

/**
 * App configuration values and lifecycle hooks.
 */
interface AppConfig : ConfigCodes {
    val appName: String
    val packageName: String
    val userId: String
    val appSecret: String?
    val appId: String?
    val appKey: String?
    val projectId: String?
    val channel: String
    val deviceId: String?
    val oaid: String?
    val lsn: String?
    val appVersion: String
    val sdkVersion: String
    val environment: Int
    val featureFlags: FeatureFlags

    fun setUserId(userId: String)

    fun observeConsent(): DistinctLiveData<Boolean>

    fun setLogLevel(level: Int)

    fun onActivityCreated(activity: Activity)

    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(activity: Activity)

    fun init(context: Context)

    fun start()

    fun onExit()
}
