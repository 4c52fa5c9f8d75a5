/*
 * Runs a network-check scene screen that lists scanned devices and shows a title with the device
 * count highlighted. Both view models are fetched from the host activity's ViewModelProvider, so
 * the fragment shares them with that activity. awaitStart waits for a connection result from
 * NetworkCheckViewModel and only then starts the animation and the device scan. awaitStop and
 * awaitFinish pass their callback straight to the ScenesViewModel returned by getViewModel.
 */
package app.networkcheck.ui

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.codec.base64.Base64Decoder
import app.common.ToastUtil
import app.common.util.SpanUtil
import app.content.model.ResultCallback2
import app.content.model.adapter.DocumentSortAdapter
import app.res.anim.LayoutIds
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.scenes.binder.NetworkDeviceBinder
import app.scenes.entity.NetworkDevice
import app.ui.base.binding.EventViewModel
import app.ui.binding3.LottieRecyclerBinding
import app.util.ScopeUtil
import app.util.TextSpanUtil
import app.util.text.TextHelpers
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import swipeBackLayout.ByteDecoder

class NetworkCheckFragment2 : LottieFragment<LottieRecyclerBinding, EventViewModel>() {

    companion object {
        init {
            // Runs once, when the companion object is first initialized, and the decoded result is
            // discarded.
            ByteDecoder.decode(byteArrayOf(), 38)
        }
    }

    /**
     * Built on first access, with NetworkDeviceBinder registered so that every NetworkDevice item
     * is drawn by that binder.
     */
    val adapter: DocumentSortAdapter by ScopeUtil.lazyValue {
        DocumentSortAdapter().apply {
            register(
                NetworkDevice::class,
                NetworkDeviceBinder()
            )
        }
    }

    /**
     * Built with ModelFactory and scoped to the activity, so every caller within that activity
     * gets the same scan and connection state.
     */
    val sceneViewModel: NetworkCheckViewModel by ScopeUtil.lazyValue {
        ViewModelProvider(requireActivity(), ModelFactory()).get(NetworkCheckViewModel::class.java)
    }

    // 存储ResultCallback2类型的变量
    var resultCallback: ResultCallback2<Boolean>? = null

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_network_check

    /**
     * The casts of mModel to ScenesViewModel elsewhere in this class rely on this method returning
     * that type.
     */
    override fun getViewModel(): EventViewModel = ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // 获取 SceneViewModel 的 networkItems 属性，并观察它的变化
        sceneViewModel.networkItems.observe(viewLifecycleOwner, { appItems ->
            // 当 appItems 变化时，更新 binding.listView 的 Adapter，并将新数据设置为 appItems
            if (mBinding.listView.adapter == null) {
                // The adapter is attached only on the first emission, and later emissions reuse
                // it.
                mBinding.listView.adapter = adapter
            }
            // The item count is written into the title text and is also the highlighted keyword,
            // so for 3 devices the "3" in the title is colored.
            val size = appItems.size
            val builder = StringBuilder()
            TextHelpers.appendDecoded(byteArrayOf(), 163, builder, size)
            val title = TextHelpers.finishDecoded(byteArrayOf(), 223, builder)
            mBinding.titleText.text = SpanUtil.highlight(
                title,
                arrayOf(size.toString()),
                Color.parseColor(ByteDecoder.decode(byteArrayOf(), 244))
            )
            // The whole list is replaced and redrawn on every emission, and it then scrolls so the
            // newest device, at the end, is visible.
            adapter.setData(appItems)
            adapter.notifyDataSetChanged()
            // 滚动到item的最底
            mBinding.listView.scrollToPosition(adapter.itemCount - 1)
        })

    }

    override fun initView() {

        val content = ByteDecoder.decode(byteArrayOf(), 138)
        val keywords = ByteDecoder.decode(byteArrayOf(), 123)
        val highlightColor = Base64Decoder.decode(byteArrayOf(), 30)
        // Occurrences of the decoded keyword in the decoded content are colored with the decoded
        // color string.
        val spannableString = TextSpanUtil.highlight(content, arrayOf(keywords), Color.parseColor(highlightColor))
        mBinding.headerBinding.contentView.text = spannableString
        (mModel as ScenesViewModel).sceneState.observe(this, VisibilityObserver(this))

        mBinding.contentView.backgroundView.setBackgroundResource(android.R.color.transparent)
        // The toolbar title comes from the scene info, and the navigation icon is removed.
        mBinding.contentView.toolbar.title = (mModel as ScenesViewModel).sceneInfo().title
        mBinding.contentView.toolbar.navigationIcon = null
        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setPlaying(isPlaying: Boolean) {
        // This does nothing while resultCallback is null.
        resultCallback?.accept(isPlaying)
    }

    override fun awaitStart(resultCallback: ResultCallback2<Boolean>) {
        // The observer is tied to the view lifecycle, so it stops receiving when the view is
        // destroyed.
        sceneViewModel.connectResult.observe(viewLifecycleOwner, { result ->
            val info: ConnectInfo? = result.data
            if (info != null) {
                // The info line is built from the decoded text followed by the connection name.
                mBinding.infoText.text = TextHelpers.startBuilder(byteArrayOf(), 152, mBinding.infoText)
                    .append(ByteDecoder.decode(byteArrayOf(), 184)).append(info.name).toString()
                (mModel as ScenesViewModel).bindStart(mBinding.animationView, resultCallback)
                // 获取到连接信息后开始扫描设备
                sceneViewModel.scanDevices(ScanDeviceListener(this@NetworkCheckFragment2, resultCallback))
            } else {
                // 没有连接信息时提示并结束
                ToastUtil.show(result.message)
                // Without connection info, the start is reported as failed and no animation or
                // scan begins.
                resultCallback.accept(false)
            }
        })
    }

    /**
     * The animation view and the callback are handed to the scene view model, which completes the
     * stop.
     */
    override fun awaitStop(resultCallback: ResultCallback2<Boolean>) {
        (mModel as ScenesViewModel).bindStop(mBinding.animationView, resultCallback)
    }

    override fun awaitFinish(resultCallback: ResultCallback2<Boolean>) {
        (mModel as ScenesViewModel).bindFinish(mBinding.animationView, resultCallback)
    }
}
