/*
 * Hosts a two-page video cleanup screen: a ViewPager with two CyleLorFragment pages is linked to a
 * TabLayout whose tabs get custom views from TabDialogBuilder. Clean and store buttons act on the
 * items currently held by SelectionManager. The PageViewModel is scoped to the activity, and its
 * mediaType picks the label written to PrefsStore before each action. The clean button opens a
 * dialog whose first callback runs LoadVideosTask. The store button writes the selected items to
 * VideoStore and moves a loading indicator through three StepRunner steps in order.
 */
package com.vellafen.module.cyleLor

import app.ui.base.binding.EventViewModel
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.clean.base.context.getAppContext
import app.ui.base.binding.BaseBindingFragment
import app.clean.base.ui.mvvm.BaseViewModel
import app.clean.cleanup.R
import app.classify.binding.BottomBarBaseBinding
import app.media.scan.VideoStore
import app.cleanup.files.listener.FragmentTabAdapter
import app.prefs.PrefsStore
import app.selection.SelectionManager
import app.ui.tab.util.TabDialogBuilder
import app.gallery.remove.RemoveQueueManager
import app.clean.media.ui.AnalysisDataAction
import app.clean.ui.CleanFinishAction
import app.clean.ui.CleanResultAction
import app.clean.ui.LoadVideosTask
import app.clean.ui.CyleLorFragment
import app.clean.media.ui.OnAdLoadListener
import app.clean.media.ui.QQDomainAction
import app.clean.ui.TabListener
import app.clean.ui.VideoCleanAction
import app.clean.ui.VideoCleanPressAction
import app.viewmodel.PageViewModel
import app.codec.base64.Base64Decoder
import app.base.helper.StepRunner
import com.vellafen.module.widget.TxTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import support.text.ByteDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoCleanFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {
    var dataObserver : (() -> Unit)? = null
    var stepRunner : RemoveQueueManager? = null
    private var pendingTask : Runnable?= null
    companion object{
        /**
         * Used both as the first page selected and as the fallback tab count when the pager has no
         * adapter, in which case the tab loop below runs zero times.
         */
        const val DEFAULT_INDEX = 0
    }
    /**
     * getViewModel returns a PageViewModel, so this cast holds as long as that method is
     * unchanged.
     */
    val cleanModel: PageViewModel
        get() = getMModel() as PageViewModel
    val cleanBinding: BottomBarBaseBinding
        get() = getMBinding() as BottomBarBaseBinding
    /**
     * Custom tab views in page order; the loop below sets entry i on tab i.
     */
    private val tabs = mutableListOf<TxTab>()

    private val tabFactory = TabDialogBuilder()

    override fun getLayoutId(): Int =  R.layout.cleanup_fragment_video_clean
    /**
     * Taken from the activity's ViewModelStore, so the instance outlives this fragment's view and
     * is shared with anything else in the activity that asks for PageViewModel.
     */
    override fun getViewModel(): BaseViewModel =  ViewModelProvider(requireActivity(), PageViewModel.Factory()).get(PageViewModel::class.java)

    override fun initData() {
        SelectionManager.instance.searchBtn.observe(this, AnalysisDataAction(this))
        cleanModel.redWx.observe(this, QQDomainAction(this))
    }

    override fun initView() {
        // Page 0 gets the main page source with true, and page 1 gets the extra source with false;
        // this order decides which tab view each page gets.
        val fragments = arrayListOf<Fragment>(
                CyleLorFragment.anInstance(tabFactory.mainPageSource(), true, ByteDecoder.decodeString(byteArrayOf(), 238)),
                CyleLorFragment.anInstance(tabFactory.extraPageSource(), false, ByteDecoder.decodeString(byteArrayOf(), 35)))
        val activity = requireActivity()
        cleanBinding.viewPager.adapter = FragmentTabAdapter(fragments, childFragmentManager)
        cleanBinding.viewPager.addOnPageChangeListener(OnAdLoadListener(this))
        cleanBinding.tabLayout.addOnTabSelectedListener(TabListener())
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be applied
        // after this call, as the loop below does.
        cleanBinding.tabLayout.setupWithViewPager(cleanBinding.viewPager)
        val pagerAdapter =  cleanBinding.viewPager.adapter
        // With the two fragments above this is 2, which matches the two views added to tabs.
        val count = pagerAdapter?.count ?: DEFAULT_INDEX
        tabs.add(
            tabFactory.createTabLayout(
                Base64Decoder.decodeWithKey(byteArrayOf(), 209), tabFactory.createDialogItems(
                VideoCleanPressAction(this),
                CleanResultAction(this)
            )))
        tabs.add(
            tabFactory.createTabLayout(

                Base64Decoder.decodeWithKey(byteArrayOf(), 102), tabFactory.createPairItems(
                CleanFinishAction(this),
                VideoCleanAction(this)
            )))
        // getTabAt returns null for an index out of range, and the safe call then skips that tab.
        for (i in 0 until count) {
            //为每个标签设置自定义视图
            cleanBinding.tabLayout.getTabAt(i)?.let { it.setCustomView(tabs[i]) }
        }
        // A limit of 2 with two pages keeps both pages alive when the user switches between them.
        cleanBinding.viewPager.offscreenPageLimit = 2
        //设置viewPager的current项
        cleanBinding.viewPager.setCurrentItem(DEFAULT_INDEX)
       // Does nothing when nothing is selected; otherwise it records a label for mediaType and
       // then opens a dialog for the selection.
       cleanBinding.cleanButton.setOnClickListener {
           val items = SelectionManager.instance.selectedItems
           if (items.isEmpty()) {
               return@setOnClickListener
           }

           val mode = cleanModel.mediaType

           // mediaType 2 and 4 each map to their own label, and any other value, such as 0, falls
           // through to the third.
           val label =  when(mode){
               2 -> {
                   ByteDecoder.decodeString(byteArrayOf(), 230)
               }
               4 -> {
                   ByteDecoder.decodeString(byteArrayOf(), 70)

               }
               else -> {
                   ByteDecoder.decodeString(byteArrayOf(), 29)
               }
           }
           PrefsStore.instance.saveDevice(Base64Decoder.decodeWithKey(byteArrayOf(), 90) ,label)


           // The first lambda records the label under another key, shows a loading state and runs
           // LoadVideosTask, keeping it in pendingTask; the second lambda only records the label
           // under a third key.
           tabFactory.showDialog( requireActivity(), items , {
               // mediaType is read again here instead of reusing label, so any change made while
               // the dialog is open is picked up.
               val mode = cleanModel.mediaType
               PrefsStore.instance.saveDevice(Base64Decoder.decodeWithKey(byteArrayOf(), 97),  when(mode){
                   2 -> {
                       ByteDecoder.decodeString(byteArrayOf(), 230)
                   }
                   4 -> {
                       ByteDecoder.decodeString(byteArrayOf(), 70)
                   }
                   else -> {
                       ByteDecoder.decodeString(byteArrayOf(), 29)
                   }
               })
               showLoading(Base64Decoder.decodeWithKey(byteArrayOf(), 244))
               setCanceledOnTouchOutside(false)
               pendingTask = LoadVideosTask(this)
               pendingTask?.run()
           } , {
               val mode = cleanModel.mediaType
               PrefsStore.instance.saveDevice(ByteDecoder.decodeString(byteArrayOf(), 89),  when(mode){
                   2 -> {
                       ByteDecoder.decodeString(byteArrayOf(), 230)
                   }
                   4 -> {
                       ByteDecoder.decodeString(byteArrayOf(), 70)
                   }
                   else -> {
                       ByteDecoder.decodeString(byteArrayOf(), 29)
                   }
               })
           }, Base64Decoder.decodeWithKey(byteArrayOf(), 251))
       }
        // Uses the same empty-selection guard and label choice as the clean button, but shows no
        // dialog and starts the store sequence directly.
        cleanBinding.storeButton.setOnClickListener {
            val items = SelectionManager.instance.selectedItems
            if (items.isEmpty()) {
                return@setOnClickListener
            }
            val mode = cleanModel.mediaType

            val label =  when(mode){
                2 -> {
                    ByteDecoder.decodeString(byteArrayOf(), 230)
                }
                4 -> {
                    ByteDecoder.decodeString(byteArrayOf(), 70)

                }
                else -> {
                    ByteDecoder.decodeString(byteArrayOf(), 29)
                }
            }
            PrefsStore.instance.saveDevice( Base64Decoder.decodeWithKey(byteArrayOf(), 7),label)
            showLoading(ByteDecoder.decodeString(byteArrayOf(), 162))
            setCanceledOnTouchOutside(false)

            val scope = getScope()
            // 各步骤按添加顺序依次执行
            val removeRunner = StepRunner(null)
            removeRunner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Any? = suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    // Inserts the description of every selected item into VideoStore off the main
                    // thread, then waits 2000 ms before resuming, so the first loading text stays
                    // for at least that long.
                    getViewScope().launch(Dispatchers.IO) {
                        items.forEach {
                            VideoStore().insertVideoFile(getAppContext(), it.description!!)
                        }
                        delay(2000)
                        stepContinuation.resume(true)
                    }
                }
            })
            removeRunner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Any? = suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    // Changes the loading text on the main thread and then holds it for 1000 ms
                    // before the last step runs.
                    getViewScope().launch {
                        withContext(Dispatchers.Main) {
                            showLoading(ByteDecoder.decodeString(byteArrayOf(), 212))
                        }
                        delay(1000)
                        stepContinuation.resume(true)
                    }
                }
            })
            removeRunner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Any? = suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    // The final step closes the loading state and resumes at once.
                    hideLoading()
                    stepContinuation.resume(true)
                }
            })
            // run is a suspend function, so it is launched in the scope from getScope; the two
            // delays mean the sequence takes at least 3000 ms.
            scope.launch {
                removeRunner.run()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
