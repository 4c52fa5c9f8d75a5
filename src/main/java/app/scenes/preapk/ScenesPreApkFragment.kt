/*
 * Shows a preview of up to four apps with title, subtitle and action button texts from an
 * activity-scoped view model. On first visibility, a state store that is not a HomeTabProvider
 * sends false to the dismiss callback; otherwise the texts, finger hint and list are filled. The
 * button tap goes through ButtonClickListener, and the finger is removed with the view.
 */
package app.scenes.preapk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.fragment.BaseBindingFragment
import app.content.model.ResultCallback
import app.dao2.AppInfo
import app.news.popup.HomeTabProvider
import app.ad.flow.PermissionManager
import app.scenes.adapter.ApkSceneAdapter
import app.ui.databinding3.BaseCleanPreviewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.tz.gg.zz.utils.FingerHelper

class ScenesPreApkFragment : BaseBindingFragment() {
    companion object {
        init {
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 215)
        }

        /**
         * Stores the callback that later receives false for an unusable state or true after the
         * button tap.
         */
        fun newInstance(callback: ResultCallback<Fragment, Boolean>) =
            ScenesPreApkFragment().apply {
                dismissCallback = callback
            }
    }

    var fingerView: View? = null

    /**
     * Scoped to the activity, so this fragment shares the instance and its state with the activity
     * and its other fragments.
     */
    val viewModel: PermissionManager by lazy {
        ViewModelProvider(requireActivity()).get(PermissionManager::class.java)
    }

    val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 207),
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 5),
            true,
            this@ScenesPreApkFragment
        )
    }

    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                AppInfo::class.java as Class<Any?>,
                ApkSceneAdapter()
            )
        }
    }

    /**
     * Set to null right after each use, so each path delivers its result at most once.
     */
    var dismissCallback: ResultCallback<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return BaseCleanPreviewBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes whichever finger was shown, by either the listener or the direct call;
        // fingerView stays null if none was.
        fingerHelper.removeFinger(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val contentBinding = binding as BaseCleanPreviewBinding

        val state = viewModel.stateStore

        if (state !is HomeTabProvider){
            dismissCallback?.onResult(this@ScenesPreApkFragment,false)
            dismissCallback = null
        } else {
            contentBinding.titleText.text = viewModel.stateStore.getCachedLoader.title
            contentBinding.subtitleText.text = viewModel.stateStore.getCachedLoader.subtitle
            contentBinding.actionButton.text = viewModel.stateStore.getCachedLoader.buttonText

            // A button not yet laid out, or awaiting a new layout, has no final position, so the
            // finger waits for FingerLayoutListener; otherwise it is placed now.
            if (contentBinding.actionButton.run { !isLaidOut || isLayoutRequested }) {
                contentBinding.actionButton.addOnLayoutChangeListener(FingerLayoutListener(this))
            } else if (isVisible) {
                fingerView = fingerHelper.showFinger(
                    contentBinding.contentLayout,
                    contentBinding.actionButton, fingerSize = 130.0F
                )
            }

            state.getItemList()?.let {
                // reflective lookup on the recycler view, attaches the adapter when it yields null
                if (app.util.text.TextHelpers.adapterOf(byteArrayOf(), 132, contentBinding.recyclerView) == null) {
                    contentBinding.recyclerView.adapter = adapter
                }
                // Caps the grid at four apps: 6 items show the first 4, while 3 items show all 3.
                adapter.items = if (it.size >= 4) it.subList(0, 4) else it
                adapter.notifyDataSetChanged()
            }
        }

        // Runs on both branches; four columns put the at most four items in one row.
        contentBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)

        contentBinding.actionButton.setOnClickListener(ButtonClickListener(this))
    }
}
