package app.notification.tracker

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.di.AppRegistry
import app.model.data.MenuEntry
import app.strings.TextDecoder
import app.tools.ui.GsonHolder
import app.tools.ui.MmkvHolder
import com.google.gson.reflect.TypeToken

/** The apps whose notifications the cleaner lists. */
object NotificationStore {

    /** The launchable apps other than this one: package name, app name, icon, cleaned or not. */
    val appList = MutableLiveData<List<MenuEntry>>()

    /** The apps whose notifications are cleaned, and those left alone (kept in MMKV as the app list's switch writes them). */
    val nameMap = mutableMapOf<String, String>()
    val labelMap: MutableMap<String, String> by lazy {
        val saved = MmkvHolder.mmkv.value.decodeString(TextDecoder.decode(byteArrayOf(), 14))
        saved?.let { GsonHolder.gson.fromJson<MutableMap<String, String>>(it, object : TypeToken<MutableMap<String, String>>() {}.type) }
            ?: mutableMapOf()
    }

    /** Each listed app's icon by its package name, as the notification rows show it. */
    val appIcons = mutableMapOf<String, Drawable>()

    fun loadAppList() {
        val context = AppRegistry.baseAppComponent.context()
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.packageName != context.packageName }
            .distinctBy { it.packageName }
            .map { MenuEntry(it.packageName, it.loadLabel(pm).toString(), it.loadIcon(pm), it.packageName !in labelMap) }
        apps.forEach { appIcons[it.label] = it.icon }
        appList.postValue(apps)
    }
}
