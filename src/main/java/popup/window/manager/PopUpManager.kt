package popup.window.manager

import android.app.Activity

/** Keeps the activities that may show the charge screen's pop-ups, from their creation to their destruction. */
class PopUpManager private constructor() {

    private val activities = LinkedHashSet<Activity>()

    fun register(activity: Activity) {
        activities.add(activity)
    }

    fun unregister(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        @JvmStatic
        val instance: PopUpManager by lazy { PopUpManager() }
    }
}
