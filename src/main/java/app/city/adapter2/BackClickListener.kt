/*
 * Closes the current screen when clicked by finishing the activity that the given fragment is
 * attached to.
 */
package app.city.adapter2

import android.app.Activity
import android.view.View
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

class BackClickListener(private val fragment: CityManagementFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity
        (activity as? Activity)?.finish()
    }
}
