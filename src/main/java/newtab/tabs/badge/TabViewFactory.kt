/*
 * Builds a new BadgeTabView on each call and copies the given TabInfo's resource id and name onto
 * it.
 */
package newtab.tabs.badge

import android.content.Context
import com.tz.gg.kits.app.content.model.AdPlaceholder
import com.tz.gg.kits.newtab.tabs.model.TabInfo

object TabViewFactory : AdPlaceholder<Context, TabInfo, BadgeTabView> {

    override fun create(context: Context, error: String?, ext: TabInfo): BadgeTabView {
        return BadgeTabView(context).let {
            it.setMResId(ext.resId)
            it.setMName(ext.name)
            it
        }
    }
}
