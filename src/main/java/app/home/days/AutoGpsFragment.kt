/*
 * Shows a full-screen dialog that, once the host activity is created, subscribes to the
 * CityManager location stream and handles results on the main thread. Each emitted city goes to
 * CitySelectedLambda and any error goes to LocateFallbackLambda. The subscription is tied to the
 * view model through bindUntilDestroy.
 */
package app.home.days

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.base.ui.dialog.simple.BaseDialogFragment
import app.city.cache.CityManager
import com.app.weather.client.main.R
import com.app.weather.client.main.databinding.FragmentAutoGpsBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class AutoGpsFragment : BaseDialogFragment() {
    /**
     * Set by the caller; this class only holds it.
     */
    var btnObserver: BtnInterfaceObserver? = null
    private lateinit var binding: FragmentAutoGpsBinding
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAutoGpsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CityManager.location(requireContext())
            .compose(viewModel.bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = LocateFallbackLambda(this),
                onNext = CitySelectedLambda(this)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the full-screen style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }


}
