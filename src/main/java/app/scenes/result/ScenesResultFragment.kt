/*
 * Shows a result screen that plays an animation, fills two text views from shared state and
 * reports events when it first appears and when its view is destroyed. The view model belongs to
 * the host activity, so its config and state store are shared with the activity's other fragments.
 * On first display a coroutine waits config.delay seconds, then calls dismissListener once and
 * clears it.
 */
package app.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.flow.PermissionManager
import app.codec.base64.Base64Decoder
import app.common.ui.base.BaseBindingFragment
import app.content.model.ResultCallback
import app.debug.EventDispatcher
import app.ui.databinding3.AdDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import swipeBackLayout.ByteDecoder.StringDecoder

/**
 * 出现时播放动画并上报事件，延迟配置的秒数后回调 dismissListener。
 */
class ScenesResultFragment : BaseBindingFragment<AdDialogBinding>() {
    /**
     * Called with this fragment and true once the delay ends, then set to null so that run calls
     * it only once.
     */
    var dismissListener: ResultCallback<Fragment, Boolean>? = null
    /**
     * Lazy, so requireActivity() runs only on first use, after the fragment is attached.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity())[PermissionManager::class.java] }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdDialogBinding {
        return AdDialogBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 逐字节异或还原事件名
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (139 xor bs[0].toInt()).toByte()
        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), viewModel.config.toMap())
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // 逐字节异或还原事件名
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (81 xor bs[0].toInt()).toByte()
        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), viewModel.config.toMap())
        viewScope.launch {
            // config.delay is in seconds, so a value of 3 waits 3000 ms before the listener runs.
            delay(viewModel.config.delay * 1000L)
            dismissListener?.onResult(this@ScenesResultFragment, true)
            dismissListener = null
        }
        binding.drawItem.run {
            setImageAssetsFolder(Base64Decoder.decode(byteArrayOf(), 79))
            setAnimation(StringDecoder.decode(byteArrayOf(), 15))
            playAnimation()
        }
        // The state is read only at first display, so later changes in the store do not update
        // these two text views.
        val list = viewModel.stateStore.current()

        list.run {
            binding.itemPosition.text = tag
            binding.dismissing.text = extra
        }
    }

    companion object {
        init {
            // 类加载时还原常量字符串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (251 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

}
