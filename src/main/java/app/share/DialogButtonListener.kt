package app.share

import android.view.View

/** A share button of [ShareWeatherFragment]: shares its screenshot to the WeChat scene [type]. */
class DialogButtonListener(val type: Int, val fragment: ShareWeatherFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ShareWeatherFragment.shareScreenshot(fragment, type)
    }
}
