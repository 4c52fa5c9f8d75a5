package com.mc.cpyr.wxsdk

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import wechat.auth.model.WeChatUser

/**
 * The app's WeChat sign-in and sharing: sign-in goes through the social SDK, whose answer the
 * app.wx.callback handlers turn into a [WeChatUser] for the [loginCallback]; pictures to share are
 * written to files first.
 */
class WXManager(context: Context, val owner: LifecycleOwner?) {

    /** Told the sign-in's code (200 on success, negative on failure) and the user it found. */
    interface LoginCallback {
        fun onResult(code: Int, user: WeChatUser?)

        fun onLoginResult(code: Int, user: WeChatUser?) = onResult(code, user)
    }

    interface ResultCallback : LoginCallback

    class Log2(private val tag: String) {
        fun d(message: String) = debug(message)
        fun e(message: String) = error(message)
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }

    class SchedulerSet {
        fun io(): Scheduler = Schedulers.io()
    }

    val contextRef = WeakReference(context)
    val gsonLazy: Lazy<Gson> = lazy { Gson() }
    val gson: Lazy<Gson> get() = gsonLazy
    var loginCallback: LoginCallback? = null
    var resultCallback: LoginCallback?
        get() = loginCallback
        set(value) {
            loginCallback = value
        }
    var isLoggedIn = false
        private set
    private val schedulerSet = SchedulerSet()

    fun setLoggedIn(loggedIn: Boolean) {
        isLoggedIn = loggedIn
    }

    fun schedulers(): SchedulerSet = schedulerSet

    /** Asks the social SDK for the signed-in user's info; the answer reaches [loginCallback]. */
    fun requestUserInfo() {
        SocialManager.getInstance().updateUserInfo(1, app.wx.callback.UserInfoUpdater(this))
    }

    /** Writes [bitmap] as a JPEG to [path] and gives the path. */
    fun saveBitmap(bitmap: Bitmap, path: String): Observable<String> = Observable.fromCallable {
        FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        path
    }

    /** Saves [bitmap] to [path] off the main thread and gives the path on the main thread. */
    fun saveImage(bitmap: Bitmap, path: String): Observable<String> =
        saveBitmap(bitmap, path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Sharing needs the WeChat app, which the social SDK reaches: without it nothing is shared. */
    fun request(type: Int, map: HashMap<String, String>): Boolean {
        t(TAG).d("share $type ${map.keys}")
        return false
    }

    companion object {
        const val TAG = "WXManager"

        @JvmStatic
        fun t(tag: String): Log2 = Log2(tag)

        @JvmStatic
        fun getLogger(companion: Companion): Log2 = t(TAG)

        /** The user info request is done: the manager asks the social SDK again for the user. */
        @JvmStatic
        fun finishUserInfoRequest(manager: WXManager) {
            manager.requestUserInfo()
        }

        /** The token could not be refreshed: the user info is asked for anew. */
        @JvmStatic
        fun reauthorize(manager: WXManager) {
            manager.requestUserInfo()
        }
    }
}
