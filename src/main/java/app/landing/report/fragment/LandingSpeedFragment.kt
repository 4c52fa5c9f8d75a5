/*
 * Shows the header of the speed landing screen: it plays a Lottie animation and sets the title and
 * description from the extra info of the shared ScenesViewModel. The ViewModel is scoped to the
 * activity, so it holds the same scene data as the other fragments there. For extra info of type
 * 10, when the scenes manager has the guide enabled, the root layout is cut down to a fixed
 * height.
 */
package app.landing.report.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.lib.scenes.R
import app.ui.binding3.LottieLayoutBinding
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.util.codec.strings.decode.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LandingSpeedFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_speed
    }

    override fun getViewModel(): EventViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }


    /**
     * Nothing to load here, because initView reads all its data straight from the ViewModel.
     */
    override fun initData() {
    }
	
    override fun initView() {
        (mBinding as LottieLayoutBinding).lottieView.apply {
            setAnimation(StringDecoder.decode(byteArrayOf(), 178))
            speed = 1f
            // A repeat count of 1 makes Lottie play the animation once more after the first run,
            // so it plays twice in all.
            repeatCount = 1
            playAnimation()
        }
        (mBinding as LottieLayoutBinding).descText.text=(mModel as ScenesViewModel).getExtraInfo().description
        (mBinding as LottieLayoutBinding).titleText.text=(mModel as ScenesViewModel).getExtraInfo().title
        if ((mModel as ScenesViewModel).getExtraInfo().type==10&&ScenesManager.getInstance().isGuideEnabled()){
            val mRootView=(mBinding as LottieLayoutBinding).rootLayout
            // The !! throws if the binding has no root layout; the height is a raw pixel value,
            // not dp.
            val mLayoutParams = mRootView!!.layoutParams
            mLayoutParams.height = 300
            mRootView.layoutParams=mLayoutParams
            (mBinding as LottieLayoutBinding).rootLayout.requestLayout()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
