/*
 * Shows a list of envelope test items in a RecyclerView, runs a test task for each item through
 * EnvelopeTestViewModel, and reports the run with a spinning loading image and a percentage text.
 * awaitStop builds the items, publishes them to envelopeList, sets taskCount and startTime, and
 * starts one task per index. The envelopeList observer copies the list into the scene and
 * refreshes the adapter. The progress observer stops the spinner and calls completeListener once
 * progress reaches 100. Connection updates from NetworkManager set the view model's isConnected
 * flag, which item clicks check before re-running a single item.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import app.ui.base.BaseRecyclerAdapter as BaseItemBinder
import app.content.model.ResultCallback2 as AdListener
import app.lib.scenes.R
import app.ui.binding3.ListButtonBinding
import app.config.model.WifiNetworkPriority
import app.network.data.NetworkData as NetworkManager
import app.scenes.wechat.clean.EnvelopeTestScene
import app.lib.scenes.ui.binder.EnvelopeItemBinder
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.envelope.async.EnvelopeTestViewModel
import app.envelope.async.EnvelopeAnimationListener
import app.envelope.async.EnvelopeVisibilityObserver
import app.netmonitor.util.LogHelper
import app.ui.common.view.ToastUtils as NotificationBuilder
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import support.strings.StringDecoder
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<ListButtonBinding, ScenesViewModel>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, unlike
     * mModel, which getViewModel scopes to the activity.
     */
    private val testModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }
    /**
     * Gets true when progress reaches 100 or more; while it is null, completion notifies no one.
     */
    var completeListener: AdListener<Boolean>? = null
    private var itemBinder: EnvelopeItemBinder? = null

    /**
     * Building the adapter also assigns itemBinder, so itemBinder stays null until adapter() is
     * first called from the envelopeList observer. Only WifiNetworkPriority is registered, so
     * every list item must be of that type.
     */
    private val listAdapter: MultiTypeAdapter by lazy {
        itemBinder = EnvelopeItemBinder().apply {
            onItemClickListener = itemClickListener
        }
        MultiTypeAdapter().apply {
            register(WifiNetworkPriority::class, itemBinder!!)
        }
    }
    /**
     * Comes from the activity's ViewModelProvider with AdViewModelFactory, so the same
     * ScenesViewModel instance is shared with anything else in that activity that asks for it.
     */
    override fun getViewModel(): ScenesViewModel = ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.scenes_fragment_envelope_test

    /**
     * Styles the header and toolbar, sets the layout manager and observes sceneStatus; that
     * observer is tied to the fragment itself, while the observers in initObserver use
     * viewLifecycleOwner.
     */
    override fun initView() {
        mBinding.headerLayout.interactiveBtn.run {
            setTextColor(Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 152)))
        }

        mBinding.headerLayout.tvTips.run {
            setTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 53)))
        }
        // The highlighted text becomes the header button's label and uses the parsed colour passed
        // as the third argument.
        val spannable = TextHelpers.highlight(
                Base64Decoder.decodeWithKey(byteArrayOf(), 78),
                arrayOf(),
                Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 20))
        )
        mBinding.headerLayout.interactiveBtn.text = spannable

        mModel.sceneStatus.observe(this, EnvelopeStateObserver(this))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)

        mBinding.toolbarLayout.interactiveBtn.run {
            setBackgroundResource(android.R.color.transparent)
        }

        mBinding.toolbarLayout.toolbar.run {
            title = mModel.getSceneInfo().title
            // Clearing the navigation icon removes the toolbar's navigation button.
            navigationIcon = null
        }

    }

    /**
     * Acts only when the tapped view is tv_status and the item's status is negative, as the -1 set
     * in awaitStop is. With no connection it shows a toast. Otherwise it re-runs just that
     * position. If envelopeList has no value, nothing happens.
     */
    val itemClickListener = object : BaseItemBinder.OnItemClickListener<WifiNetworkPriority> {
        override fun onItemClick(view: View, position: Int, item: WifiNetworkPriority) {
            if (view.id == R.id.tv_status && item.status < 0) {
                if (!testViewModel().isConnected) {
                    Toast.makeText(requireContext(), StringDecoder.decodeString(byteArrayOf(), 220), Toast.LENGTH_SHORT).show()
                } else {
                    testViewModel().envelopeList.value?.run {
                        // startTask gets a mutable copy, not the list object held by the LiveData.
                        val list = toMutableList()
                        val animation = createRotateAnimation()
                        animation.setAnimationListener(EnvelopeAnimationListener(this@EnvelopeTestFragment))
                        mBinding.ivLoading.animation = animation
                        testViewModel().run {
                            // taskCount and startTime are set before startTask, so the view model
                            // sees a one-task run starting now.
                            taskCount = 1
                            startTime = System.currentTimeMillis()
                            startTask(list, position)
                        }
                    }
                }
            }
        }
    }

    /**
     * One full turn every 2000 ms around the view's centre (0.5 of its own width and height). It
     * repeats until cancelled, and fillAfter keeps the last transform.
     */
    private fun createRotateAnimation(): RotateAnimation {
        val rotateAnimation= RotateAnimation(0.0f,360.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2 * 1000
            repeatCount = Animation.INFINITE
            fillAfter = true
            startOffset = 0
        }
        return rotateAnimation
    }

    override fun initObserver() {
        super.initObserver()
        // Every network type other than NOT_CONNECTED counts as connected; each update is also
        // logged.
        NetworkManager.getInstance().connectInfo.observe(viewLifecycleOwner, { connectInfo ->
            LogHelper.logInfo(Base64Decoder.decodeWithKey(byteArrayOf(), 164), StringDecoder.decodeString(byteArrayOf(), 48) + connectInfo)
            testViewModel().isConnected = connectInfo.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
        })
        // If the scene is not an EnvelopeTestScene, the as? cast yields null and the list is not
        // copied into it. The adapter is attached on the first emission. Later emissions replace
        // items wholesale, and notifyDataSetChanged redraws every row.
        testViewModel().envelopeList.observe(viewLifecycleOwner, { lst ->
            (mModel.getScene() as? EnvelopeTestScene)?.envelopeList = lst
            if (mBinding.recyclerView.adapter == null) {
                mBinding.recyclerView.adapter = adapter()
            }
            adapter().items = lst
            adapter().notifyDataSetChanged()
        })
        // A value of 40, for example, shows "40%" and the in-progress status text. A value of 100
        // or more shows the notification, cancels ivLoading's animation and reports true to
        // completeListener.
        testViewModel().progress.observe(viewLifecycleOwner, { result: Int ->
            mBinding.tvProgress.run {
                text = "$result%"
            }
            if (result >= 100) {
                NotificationBuilder.show(StringDecoder.decodeString(byteArrayOf(), 70))
                mBinding.ivLoading.animation.cancel()
                completeListener?.accept(true)
            } else {
                mBinding.tvStatus.run {
                    text = StringDecoder.decodeString(byteArrayOf(), 221)
                }
            }
        })
    }

    /**
     * Attaches a new rotate animation to ivLoading and reports true at once, without waiting on
     * the animation or the connection flag.
     */
    override fun awaitStart(listener: AdListener<Boolean>) {
        mBinding.ivLoading.animation = createRotateAnimation().apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    testViewModel().isConnected
                }

                override fun onAnimationStart(animation: Animation?) {
                    testViewModel().isConnected
                }
            })
        }
        listener.accept(true)
    }

    override fun awaitFinish(listener: AdListener<Boolean>) {
    }

    override fun setPlaying(isStop: Boolean) {

    }

    /**
     * Builds five items with a drawable, two strings, status -1 and type 1. Status -1 keeps each
     * item tappable in itemClickListener. Assigning envelopeList.value is a LiveData setValue,
     * which must run on the main thread.
     */
    override fun awaitStop(listener: AdListener<Boolean>) {
        testViewModel().run {
            val list = mutableListOf<WifiNetworkPriority>(
                    WifiNetworkPriority(
                            R.drawable.scenes_ic_envelope_wx,
                            Base64Decoder.decodeWithKey(byteArrayOf(), 211),
                            StringDecoder.decodeString(byteArrayOf(), 69),
                            -1
                    ).apply {
                type = 1
            },
                    WifiNetworkPriority(
                            R.drawable.scenes_ic_envelope_zfb,
                            Base64Decoder.decodeWithKey(byteArrayOf(), 101),
                            StringDecoder.decodeString(byteArrayOf(), 214),
                            -1
                    ).apply {
                type = 1
            },
                    WifiNetworkPriority(
                            R.drawable.scenes_ic_envelope_qq,
                            StringDecoder.decodeString(byteArrayOf(), 105),
                            StringDecoder.decodeString(byteArrayOf(), 114),
                            -1
                    ).apply {
                type = 1
            },
                    WifiNetworkPriority(
                            R.drawable.scenes_ic_envelope_dy,
                            Base64Decoder.decodeWithKey(byteArrayOf(), 135),
                            StringDecoder.decodeString(byteArrayOf(), 215),
                            -1
                    ).apply {
                type = 1
            },
                    WifiNetworkPriority(
                            R.drawable.scenes_ic_envelope_ks,
                            StringDecoder.decodeString(byteArrayOf(), 246),
                            Base64Decoder.decodeWithKey(byteArrayOf(), 241),
                            -1
                    ).apply {
                type = 1
            }
            )
            envelopeList.value = list
            startTime = System.currentTimeMillis()
            // With the five items above, taskCount becomes 5.
            taskCount = list.size
            // one task per item, all started at once
            list.mapIndexed { index, _ -> startTask(list, index) }
        }
    }

    /**
     * Public accessor for the lazily created testModel.
     */
    fun testViewModel(): EnvelopeTestViewModel = testModel
    private fun adapter(): MultiTypeAdapter = listAdapter

    companion object {
        /**
         * Runs once, when the class is initialised, and discards the decoded result.
         */
        init {
            StringDecoder.decodeString(byteArrayOf(), 73)
        }
    }

}
