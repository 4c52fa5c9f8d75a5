/*
 * Shows a pre-install scene whose texts and icon come from the activity-scoped PermissionManager's
 * stateStore, with a finger pointer guiding the user to the button. On first visibility it either
 * reports false to pendingCallback when the stateStore is not a TabSpecProvider, or fills the
 * views and shows the pointer, deferring it through LayoutChangeListener until the button is laid
 * out. ButtonClickListener later reports true, and pendingCallback is cleared after each report.
 */
package scenes.preinstall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.fragment.core.binding.swipeBackLayout
import app.content.model.ResultCallback
import app.feature.scene.core.res.databinding.NfFragmentScenesPreAppInstallBinding
import app.news.popup.TabSpecProvider
import app.ad.flow.PermissionManager
import app.util.text.codec.impl.StringDecoder
import com.tz.gg.zz.utils.FingerHelper

class PreInstallScenesFragment : swipeBackLayout<NfFragmentScenesPreAppInstallBinding>() {

    /**
     * Scoped to the activity, so the instance is shared with other fragments of that activity.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PermissionManager::class.java)
    }
    var pendingCallback: ResultCallback<Fragment, Boolean>? = null

    val fingerHelper by lazy {
        FingerHelper(
            StringDecoder.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 185), true, this
        )
    }
    /**
     * Held so onDestroyView can remove the pointer it shows.
     */
    var fingerView: View? = null


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NfFragmentScenesPreAppInstallBinding {
        // Passing false leaves attaching the returned root to the fragment framework.
        return NfFragmentScenesPreAppInstallBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFinger(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val params = viewModel.stateStore
        if (params !is TabSpecProvider) {
            pendingCallback?.onResult(this, false)
            pendingCallback = null
        } else {
            binding.commentListener.text = viewModel.stateStore.record.sceneRecord
            binding.drawItem.text = viewModel.stateStore.record.title
            binding.dismissing.text = viewModel.stateStore.record.path
            val hsContentIntentAppInfo = params.loadedValue.get()
            hsContentIntentAppInfo?.let {
                binding.itemPosition.setImageDrawable(it.icon)
                binding.drawPosition.text = it.path
            }
            binding.dismissing.run {
                // A button not yet laid out, or with a layout pending, has no final bounds, so the
                // pointer waits for LayoutChangeListener.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener(LayoutChangeListener(this@PreInstallScenesFragment))
                } else if (isVisible) {
                    fingerView = fingerHelper.showFinger(binding.loadStartTime, binding.dismissing, size = 130f)
                }
            }
        }

        // 按钮
        binding.dismissing.setOnClickListener(ButtonClickListener(this))

    }

    companion object {
        // decoded once when the class loads; the result is not kept
        init {
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 153)
        }
    }

}
