/*
 * Handles clicks in the point page's list. Only clicks on the fixit button count, and the item's
 * type is compared with the decoded strings in order, with the first equal one choosing the
 * branch. One branch opens a route through RouterProxy. Another requests permissions and hands
 * each result to PermissionCallback, with errors passed to ErrorHandler.
 */
package app.cleanup.ui.point.model

import android.view.View

import androidx.fragment.app.FragmentActivity

import app.cache.loader2.RouterProxy
import app.codec.base64.Base64Decoder
import app.config.model.SecurityType
import app.permission.PermissionRequester
import app.text.ByteDecoder
import app.ui.base.OnItemClickListener
import com.vellafen.module.cleanup.ui.point.PointFragment

import com.vellafen.module.cleanup.R

import java.util.Arrays

import reactive.extensions.subscribeBy

class PointItemClickListener(private val mFragment: PointFragment) :
    OnItemClickListener<SecurityType> {
    override fun onItemClick(view: View, position: Int, item: SecurityType) {
        if (view.id == R.id.fixit_btn) {
            val fragment = mFragment.fragment
            // only two of the matched types trigger an action
            when (item.type) {
                ByteDecoder.decodeString(
                    byteArrayOf(),
                    240
                ) -> {
                }
                // Navigation uses the fragment's context, so requireContext throws if the fragment
                // is detached.
                Base64Decoder.decodeWithKey(byteArrayOf(), 4) -> RouterProxy.navigate(fragment.requireContext())
                Base64Decoder.decodeWithKey(byteArrayOf(), 17) -> {
                }
                Base64Decoder.decodeWithKey(byteArrayOf(), 154) -> {
                    val permissions = arrayOf<String>()
                    val activity: FragmentActivity? = fragment.activity
                    // No request is made when the fragment is not attached to an activity, so the
                    // click is dropped.
                    if (activity != null) {
                        // the request receives a single-entry copy of the array
                        PermissionRequester(activity)
                            .request(*Arrays.copyOf(permissions, 1))
                            .subscribeBy(
                                onError = ErrorHandler,
                                onNext = PermissionCallback(fragment, permissions)
                            )
                    }
                }
                ByteDecoder.decodeString(byteArrayOf(), 78) -> {
                }
            }
        }
    }
}
