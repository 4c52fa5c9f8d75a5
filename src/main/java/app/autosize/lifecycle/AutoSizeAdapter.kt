/*
 * Before AndroidAutoSize adapts an activity, refreshes the library's screen size from that
 * activity and sets design dimensions that match the current orientation. Layouts then scale
 * against 640x360 dp in landscape and 360x640 dp in portrait; nothing is done after adaptation.
 */
package app.autosize.lifecycle

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class AutoSizeAdapter : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        // Index 0 of the returned array is the width and index 1 is the height.
        AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]
        // Any orientation other than landscape, including undefined, takes the portrait branch.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }
}
