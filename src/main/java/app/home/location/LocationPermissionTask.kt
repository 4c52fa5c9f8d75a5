/*
 * On API 23 and later, shows PermissionDialog when fine location is not granted, else refreshes
 * the weather location and sets needsResumeRefresh; below API 23 it only refreshes, since no
 * runtime check applies.
 */
package app.home.location

import android.content.pm.PackageManager
import android.os.Build
import app.ui.dialog.PermissionDialog
import common.log.AppLogger

// ---- Asks for the fine location permission, or refreshes the location when it is already granted ----
class LocationPermissionTask(
    private val fragment: BaseHomeFragment<*>
) : Runnable {
    override fun run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no attached activity, nothing happens.
            fragment.activity?.let {
                if (it.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    val tipFragment = PermissionDialog(LocationPermissionCallback(fragment))
                    tipFragment.show(it.supportFragmentManager, "PermissionTipFragment")
                } else {
                    fragment.refreshWeatherLocation()
                    AppLogger.debug("已申请到权限...")
                    fragment.needsResumeRefresh = true
                }
            }
        } else {
            fragment.refreshWeatherLocation()
        }
    }
}
