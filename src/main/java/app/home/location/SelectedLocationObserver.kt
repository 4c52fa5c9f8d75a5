/*
 * Sets the toolbar's selected-location text from the state of a location request. While loading it
 * shows a fixed loading text, and an error shows the unknown_city string. A success logs the city
 * and shows its showLocationName. Any other value leaves the text unchanged.
 */
package app.home.location

import androidx.lifecycle.Observer
import app.R
import com.dn.common.lib.data.result.ApiResult
import app.common.base.log.AppLogger
import app.databinding2.ToolbarLayoutBinding
import app.network.entity.weather.CityInfo
import app.util.text.TextHelpers

class SelectedLocationObserver<T>(private val fragment: HomeHeaderFragment) : Observer<T> {
    override fun onChanged(t: T) {
        when (t) {
            is ApiResult.LocationLoading -> {
                (fragment.binding as ToolbarLayoutBinding).selectedLocation.setText("定位中...")
            }
            is ApiResult.ErrorResult -> {
                (fragment.binding as ToolbarLayoutBinding).selectedLocation.setText(fragment.getString(R.string.unknown_city))
            }
            is ApiResult.SuccessResult<*> -> {
                AppLogger.info(TextHelpers.newBuilderString("nora currentCity:").append(t.data.toString()).toString())
                (fragment.binding as ToolbarLayoutBinding).selectedLocation.setText((t.data as CityInfo?)?.showLocationName)
            }
        }
    }
}
