/*
 * Fills a prompt screen's icon, title, subtitle and button text from the activity-scoped view
 * model's state record. It points a finger prompt at the button and reports the record's
 * showPrompt flag through a one-shot callback. The callback is set by newInstance and fired by
 * ScenePreClickListener or by a delayed coroutine, whichever comes first. The finger view is shown
 * here or by FingerLayoutListener and removed in onDestroyView.
 */
package app.ui.scenes.pre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.flow.PermissionManager
import app.base.AppRegistry
import app.content.model.ResultCallback
import app.ui.databinding3.FragmentScenesPreBinding
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import swipeBackLayout.ByteDecoder

class ScenesPreFragment : AppRegistry.BaseBindingFragment() {
    /**
     * Created lazily from the activity's ViewModelProvider, so this fragment shares one
     * PermissionManager with the activity. It must first be read while the fragment is attached.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(PermissionManager::class.java) }

    /**
     * Built on first use, which may be onDestroyView if the finger was never shown.
     */
    val fingerHelper by lazy {
        FingerHelper(
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 91),
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 2),
            true,
            this
        )
    }


    /**
     * Holds the view returned by showFinger and is null until then. onDestroyView passes it to
     * removeFinger.
     */
    var fingerPromptView: View? = null

    var pendingCallback: ResultCallback<Fragment, Boolean>? = null

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentScenesPreBinding.inflate(inflater, container, false)
    }


    companion object {
        /**
         * The callback is held only in a field, not in arguments, so an instance made through the
         * no-argument constructor never reports.
         */
        fun newInstance(
            callback: ResultCallback<Fragment, Boolean>
        ): ScenesPreFragment {
            val fragment = ScenesPreFragment()
            fragment.pendingCallback = callback
            return fragment
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFinger(fingerPromptView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding<FragmentScenesPreBinding>().itemPosition.setImageResource(viewModel.getStateStore().getIconRes())
        binding<FragmentScenesPreBinding>().drawPosition.text = viewModel.getStateStore().getRecord().title
        binding<FragmentScenesPreBinding>().drawItem.text = viewModel.getStateStore().getRecord().subtitle
        binding<FragmentScenesPreBinding>().dismissing.text = viewModel.getStateStore().getRecord().buttonText

        // 等待布局渲染完成。
        val targetView = binding<FragmentScenesPreBinding>().dismissing
        // The finger is shown now only if the button is laid out with no pending layout request.
        // Otherwise FingerLayoutListener defers it to the next layout change.
        if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
            if (isVisible) {
                fingerPromptView = fingerHelper.showFinger(
                    binding<FragmentScenesPreBinding>().commentListener,
                    binding<FragmentScenesPreBinding>().dismissing,
                    fingerSize = 130f
                )
            }
        } else {
            targetView.addOnLayoutChangeListener(FingerLayoutListener(this))
        }
        binding<FragmentScenesPreBinding>().dismissing.setOnClickListener(ScenePreClickListener(this))
        viewScope.launch {
            // delaySeconds is converted to milliseconds, so 3 waits 3000 ms and 0 reports at once.
            delay(viewModel.getConfig().delaySeconds * 1000L)
            val hasGranted = viewModel.getStateStore().getRecord().showPrompt
            if (pendingCallback != null) {
                pendingCallback?.onResult(this@ScenesPreFragment, hasGranted)
            }
            // Cleared here as in the click listener, so a result already delivered by a click is
            // not sent twice.
            pendingCallback = null
        }
    }
}
