/*
 * Handles a permission request's result: when BooleanDecoder accepts the granted value, it reloads
 * the point page's menu list in the view model's coroutine scope; otherwise it posts a toast.
 */
package app.cleanup.ui.point.model

import androidx.lifecycle.viewModelScope

import app.codec.base64.Base64Decoder
import app.codec.flag.BooleanDecoder
import app.ui.common.view.ToastUtils

import com.vellafen.module.cleanup.ui.point.PointFragment

import kotlinx.coroutines.launch

class PermissionCallback(private val mFragment: PointFragment, permissions: Array<String>) :
    Function1<Boolean?, Unit> {
    override operator fun invoke(granted: Boolean?) {
        if (BooleanDecoder.decodeBoolean(
                byteArrayOf(
                    -75
                ), 215, granted
            )
        ) {
            // Throws ClassCastException if the fragment's model is not a PointViewModel.
            val mModel = mFragment.mModel as PointViewModel
            mModel.viewModelScope.launch {
                loadMenuList(mModel)
            }
        } else {
            ToastUtils.postToast(Base64Decoder.decodeWithKey(byteArrayOf(), 144))
        }
    }
}
