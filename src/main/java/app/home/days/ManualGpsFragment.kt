/*
 * Runs a non-cancelable dialog that locates the user's city, keeps the latest result in location,
 * and lets ManualGpsClickListener act on it. The loadingState LiveData links the two halves.
 * onclickLocation sets it true while the CityManager stream runs, and doFinally sets it false
 * again. An observer turns those values into playing or clearing the Lottie locating animation. A
 * first locate starts on its own after the view is set up.
 */
package app.home.days

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.base.lottie.loader.LottieAnimation
import com.app.base.lottie.loader.RxLottieLoader
import com.app.base.ui.binding.BaseBindingDialogFragment
import com.app.city.core.data.local.entity.City
import app.city.cache.CityManager
import com.app.weather.client.main.R
import com.app.weather.client.main.databinding.FragmentManualGpsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class ManualGpsFragment : BaseBindingDialogFragment() {
    /**
     * Null until a locate succeeds, and reset to null on any error, so a failed retry forgets the
     * earlier city.
     */
    var location: City? = null
    private lateinit var binding: FragmentManualGpsBinding
    val loadingState = MutableLiveData<Boolean>(false)

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = FragmentManualGpsBinding.inflate(inflater, container, false)
        binding.cancelButton.setOnClickListener(ManualGpsClickListener(0, this))
        binding.confirmButton.setOnClickListener(ManualGpsClickListener(1, this))
        binding.relocateButton.setOnClickListener(ManualGpsClickListener(2, this))
        binding.chooseCityButton.setOnClickListener(ManualGpsClickListener(3, this))
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setCityName("")
        binding.setAddress("")
        binding.setLoading(loadingState)
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed; each true
        // value loads the animation again before playing it.
        loadingState.observe(viewLifecycleOwner, Observer { load ->
            if (load) {
                RxLottieLoader(
                    LottieAnimation("wt/18199-location-pin-on-a-map.json", "")
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { composition ->
                        binding.locatingAnimation.setComposition(composition)
                        binding.locatingAnimation.playAnimation()
                    }
            } else {
                binding.locatingAnimation.clearAnimation()
            }
        })
        loadingState.value = true
        // Posting defers the first locate until the current main-thread work, including the
        // bindings set above, has finished.
        binding.root.post {
            onclickLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dimAmount = 1.0f
        // Back presses and outside taps cannot close the dialog, so it ends only through the
        // buttons.
        isCancelable = false
    }

    fun onclickLocation() {
        binding.setTip("正在定位")
        loadingState.value = true
        CityManager.location(requireContext())
            .compose(viewModel.bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                loadingState.value = false
            }
            .subscribeBy(
                onError = { failure ->
                    location = null
                },
                onNext = { success ->
                    location = success
                }
            )

        // Pushes the new tip text into the views now rather than on the next frame.
        binding.executePendingBindings()
    }
}
/**

 *手动定位页面
 */
