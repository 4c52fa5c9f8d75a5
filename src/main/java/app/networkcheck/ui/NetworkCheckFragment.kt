/*
 * Shows the network-check screen. An activity-scoped NetworkCheckViewModel supplies a live device
 * list, and its size is written into the secondary text. The underlined primary text opens another
 * screen for a result that a ListArgumentAction built around this fragment receives. The init
 * hooks do the wiring, while initData and onDestroyView add nothing of their own.
 */
package app.networkcheck.ui

import androidx.databinding.ViewDataBinding
import android.graphics.Paint
import androidx.lifecycle.ViewModelProvider
import app.ByteDecoder
import app.codec.base64.Base64Decoder
import app.network.navigateForResult
import app.network.setDebouncedClickListener
import app.res.anim.LayoutIds
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.ui.binding3.ContentBaseBinding2

class NetworkCheckFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_header_network_check

    /**
     * Scoping to requireActivity() lets the model and its list outlive this fragment's view and be
     * shared by fragments of the same activity.
     */
    override fun getViewModel(): EventViewModel =
        ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)

    override fun initObserver() {
        super.initObserver()
        (mModel as NetworkCheckViewModel).networkItems.observe(viewLifecycleOwner){
            (mBinding as ContentBaseBinding2).secondaryText.text = "${ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 169)}${it?.size ?: defaultIndex}${Base64Decoder.decodeWithKey(byteArrayOf(), 72)}"
        }
    }

    override fun initView() {
        (mBinding as ContentBaseBinding2).primaryText.text = Base64Decoder.decodeWithKey(byteArrayOf(), 66)
        (mBinding as ContentBaseBinding2).primaryText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        (mBinding as ContentBaseBinding2).primaryText.setDebouncedClickListener {
            requireContext().navigateForResult(Base64Decoder.decodeWithKey(byteArrayOf(), 221),
                ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 160), ListArgumentAction(this@NetworkCheckFragment))
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Count shown when the observed list is null.
         */
        const val defaultIndex = 0
    }
}
