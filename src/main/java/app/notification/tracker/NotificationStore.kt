package app.notification.tracker

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.di.AppRegistry
import app.model.data.MenuEntry

/** The apps whose notifications the cleaner lists. */
object NotificationStore {

    /** The launchable apps other than this one: package name, app name, icon, cleaned or not. */
    val appList = MutableLiveData<List<MenuEntry>>()

    fun loadAppList() {
        val context = AppRegistry.baseAppComponent.context()
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.packageName != context.packageName }
            .distinctBy { it.packageName }
            .map { MenuEntry(it.packageName, it.loadLabel(pm).toString(), it.loadIcon(pm)) }
        appList.postValue(apps)
    }
}
