package app.debug

import android.content.Context
import java.util.Locale

/**
 * The checks that hold a gated page back, and the counts of the pages each check held back, by
 * the page's number.
 */
object LaunchReporter {
    // Languages whose users the gated pages are not offered to; none unless set.
    @JvmStatic
    val blockedLanguages: MutableSet<String> = HashSet()

    // Whether the gated pages are held back at this time of day; off unless set.
    @JvmStatic
    var featureGate: Boolean = false

    @JvmStatic
    val startupEvents: MutableList<Int> = ArrayList()

    @JvmStatic
    val resumeEvents: MutableList<Int> = ArrayList()

    @JvmStatic
    val statusEvents: MutableList<Int> = ArrayList()

    // Whether the ad gate holds the gated pages back in this context; off unless set.
    @JvmStatic
    var adGate: Boolean = false

    @JvmStatic
    fun isAdAllowed(context: Context): Boolean = adGate

    @JvmStatic
    fun isFeatureEnabled(): Boolean = featureGate

    @JvmStatic
    fun isLocaleBlocked(): Boolean = Locale.getDefault().language in blockedLanguages

    @JvmStatic
    fun reportStartupEvent(page: Int) {
        startupEvents.add(page)
    }

    @JvmStatic
    fun reportResumeEvent(page: Int) {
        resumeEvents.add(page)
    }

    @JvmStatic
    fun reportStatusEvent(page: Int) {
        statusEvents.add(page)
    }
}
