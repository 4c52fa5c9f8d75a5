/*
 * Shows a list of TabModel.NamedCallback entries under a title, both driven by an activity-scoped
 * PermissionManager. On first visibility it broadcasts the view model's params and writes the
 * first title. It then starts the view model with a ResultConsumer, which reports back through
 * callback. Finally it binds three LiveData streams to TitleObserver, ListObserver and
 * ItemChangedObserver, which read binding and adapter from this fragment.
 */
package app.scenes.task.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.flow.PermissionManager
import app.common.ui.base.BaseBindingFragment
import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback
import app.dao2.TabModel
import app.debug.EventDispatcher
import app.scenes.adapter.TaskSceneAdapter
import app.ui.databinding3.CloseDialogBinding
import app.util.text.TextHelpers
import com.drakeet.multitype.MultiTypeAdapter
import swipeBackLayout.ByteDecoder

class ScenesFragment : BaseBindingFragment<CloseDialogBinding>() {

    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 21)
        }
    }

    /**
     * ResultConsumer calls this with the outcome and then sets it to null.
     */
    var callback: ResultCallback<Fragment, Boolean>? = null

    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity()
        )[PermissionManager::class.java]
    }
    /**
     * Created once per fragment and reused by the observers; only NamedCallback items are
     * registered, and TaskSceneAdapter draws them.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(
                TabModel.NamedCallback::class.java as Class<Any?>, TaskSceneAdapter()
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CloseDialogBinding {
        return CloseDialogBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // 解密字符串
        val bytes = byteArrayOf()
        // Walks from the end so each byte is XORed with its neighbour before that neighbour is
        // itself changed.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (31 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), viewModel.getParams())
        val title = binding.itemPosition
        val builder = TextHelpers.beginText(byteArrayOf(), 55, title)
        // 解密字符串
        val textBytes = byteArrayOf()
        for (i in 23 downTo 1) {
            textBytes[i] = (textBytes[i].toInt() xor textBytes[i - 1].toInt()).toByte()
        }
        textBytes[0] = (textBytes[0].toInt() xor 106).toByte()
        title.text = builder.append(String(textBytes, Charsets.UTF_8))
            .append(ByteDecoder.decode(byteArrayOf(), 8)).toString()
        viewModel.invoke(ResultConsumer(this))
        // Set before the observers below are bound, since they may deliver values and fill the
        // list.
        binding.drawItem.layoutManager = LinearLayoutManager(requireContext()) // 添加布局管理器
        viewModel.readyState.observe(viewLifecycleOwner, TitleObserver(this))
        viewModel.pendingCalls.observe(viewLifecycleOwner, ListObserver(this))
        // Binding to viewLifecycleOwner removes these observers when the view is destroyed.
        viewModel.resultCode.observe(viewLifecycleOwner, ItemChangedObserver(this))
    }

}
