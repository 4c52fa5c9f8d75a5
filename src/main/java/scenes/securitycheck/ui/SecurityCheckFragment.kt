/*
 * Drives a scan-progress screen inside a Lottie scene. awaitStart asks a fragment-scoped
 * SecurityCheckViewModel for scene data, adds a TaskFragment and starts the animation.
 * initObserver turns that model's progress and checkCount into label text. awaitStop binds the
 * animation and plays it once task progress reaches its last step. awaitFinish writes the final
 * count into the activity-scoped ScenesViewModel summary before stopping the animation.
 */
package scenes.securitycheck.ui

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder
import app.codec.text.TextBuilders
import app.content.model.ProgressCallback
import app.content.model.ResultCallback2
import app.crash.report.FragmentCommitter
import app.scenes.R
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.scenes.animation.task.TaskFragment
import app.ui.binding3.LottieTextBaseBinding
import app.ui.base.binding.EventViewModel
import app.util.text.TextHelpers
import app.util.TextSpanUtil
import com.vellafen.sceneslib.ui.LottieFragment
import java.util.Locale
import swipeBackLayout.ByteDecoder.StringDecoder

/**
 * 检测内容展示Fragment
 */
class SecurityCheckFragment : LottieFragment<LottieTextBaseBinding, EventViewModel>() {
    companion object {
        init {
            // Runs once, when the companion object is first loaded; the returned value is
            // discarded.
            StringDecoder.decodeString(byteArrayOf(-64, -93, -26, -18, -102, 103, -33, -4, -58, 82, -70, -1, -63, 68, -11, 98, -63, 38, 13, 67, 44, 58, 60, 42, -43, -23, 115, -45, 21, 51, -26, 18, 20, 75, -57, 75, -103, -59, -58, 49, -12, -14, 124, 38, 31, -62, 39, 23, -10, 105, 23, -4), 89)
        }

        
        /** 获取 mBinding 并转换为 LottieTextBaseBinding */
        private fun SecurityCheckFragment.requireBinding(): LottieTextBaseBinding = mBinding as LottieTextBaseBinding

        /**
         * Stores the callback before the fragment is attached so setPlaying can report through it;
         * a fragment made with the plain constructor keeps it null, and setPlaying then does
         * nothing.
         */
        fun newInstance(callback: ResultCallback2<Boolean>): SecurityCheckFragment = SecurityCheckFragment().apply { loadingCallback = callback }
    }
    
    /** 加载状态回调 */
    var loadingCallback: ResultCallback2<Boolean>? = null
    
    /** 
     * 获取当前 Fragment 作用域内的 SecurityCheckViewModel（延迟创建）
     */
    private val viewModelDelegate by lazy {
            // Scoped to this fragment, so it lives and dies with the fragment, unlike the
            // ScenesViewModel obtained from the activity in getViewModel.
            ViewModelProvider(
                    this,
                    SecurityCheckViewModelFactory()
            ).get(SecurityCheckViewModel::class.java)
    }
    
    private fun getSecurityModel(): SecurityCheckViewModel {
        return viewModelDelegate
    }
    
    override fun awaitStop(callback: ResultCallback2<Boolean>) {
        val playableScene = this.mModel as ScenesViewModel
        playableScene.bindAnimation(requireBinding().laDrawPosition, callback)

        playableScene.observeTaskData(getSecurityModel().getScenesData(), object : ProgressCallback<Int, Int, Boolean> {
            override fun onProgress(total: Int, current: Int, finish: Boolean) {
                // 任务完成，结束 Lottie
                if (current >= total - 1) {
                    (mModel as ScenesViewModel).playAnimation(requireBinding().laDrawPosition, callback)
                }
            }

        })
    }


    /** 获取布局ID */
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_security_check
    }
    
    /** 获取ViewModel */
    override fun getViewModel(): EventViewModel {
        // Activity-scoped, so every fragment in the same activity gets the same ScenesViewModel
        // instance; the casts of mModel to ScenesViewModel throughout this class rely on this.
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }
    
    override fun initData() {
        super.initData()
    }

    
    /** 初始化观察者 */
    override fun initObserver() {
        super.initObserver()
        // The formatted number, without the percent sign, is passed as the keyword array to
        // TextHelpers.resizeKeywords together with 36, while the displayed text has the percent
        // sign appended.
        getSecurityModel().progress.observe(viewLifecycleOwner, Observer<Float> {
            val progressText = String.format(Locale.getDefault(), StringDecoder.decodeString(byteArrayOf(), 76), it)
            requireBinding().laCommentListener.text = TextHelpers.resizeKeywords("${progressText}%", arrayOf(progressText), 36)
        })
        getSecurityModel().checkCount.observe(viewLifecycleOwner, Observer<Int> {
            val view = requireBinding().laItemPosition
            // Rebuilt on every checkCount change: a prefix, the count, then a suffix.
            view.text = TextBuilders.fromTextView(byteArrayOf(), 70, view)
                .append(StringDecoder.decodeString(byteArrayOf(), 227))
                .append(it)
                .append(StringDecoder.decodeString(byteArrayOf(), 252))
                .toString()
        })
    }

    /** 初始化视图 */
    override fun initView() {
        requireBinding().apply {

            val contentText = Base64Decoder.decode(byteArrayOf(), 7)
            laTipItem.tipText.text = (TextSpanUtil.highlightKeywords(text = contentText, keywords = arrayOf(), keywordColor = Color.parseColor(Base64Decoder.decode(byteArrayOf(), 161))))
            (mModel as ScenesViewModel).visibility.observe(this@SecurityCheckFragment, VisibilityObserver(this@SecurityCheckFragment))

            laDrawItem.dismissing.apply {
                setBackgroundResource(android.R.color.transparent)
            }

            laDrawItem.drawItem.apply {
                // The toolbar title comes from the shared scene info, and the navigation icon is
                // removed.
                title = (mModel as ScenesViewModel).sceneInfo.sourcePath
                setNavigationIcon(null)
            }
        }
    }
    
    override fun setPlaying(playing: Boolean) {
        // Only forwards the playing flag to the callback given to newInstance.
        loadingCallback?.accept(playing)
    }


    override fun awaitFinish(callback: ResultCallback2<Boolean>) {
        // Falls back to 0 when no count has been posted yet, so the summary always contains a
        // number.
        val checkCount = getSecurityModel().checkCount.value ?: 0
        val builder = StringBuilder()
        TextBuilders.appendNumber(byteArrayOf(), 180, builder, checkCount)
        (mModel as ScenesViewModel).sceneInfo.summary = builder.append(StringDecoder.decodeString(byteArrayOf(), 163)).toString()
        val playableScene = this.mModel as ScenesViewModel
        playableScene.stopAnimation(requireBinding().laDrawPosition, callback)
    }

    override fun awaitStart(callback: ResultCallback2<Boolean>) {
        // Called before the TaskFragment is committed into task_layout and before the start
        // animation runs.
        getSecurityModel().getScenesData()
        FragmentCommitter.commitFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        val playableScene = this.mModel as ScenesViewModel
        playableScene.startAnimation(requireBinding().laDrawPosition, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
}
