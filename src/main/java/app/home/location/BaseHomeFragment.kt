/*
 * Abstract home page that shows a pull-to-refresh layout with a header, a content fragment chosen
 * by the subclass and an optional news feed, then resolves the current city and loads its weather.
 * Resolving starts in refreshWeatherLocation, which runs the selected city through the locate
 * steps. Only when CityManager.currentCityResult holds a success does it hand the city to
 * createWorkForLocation. That method fills in missing coordinates, then starts four independent
 * loads that feed the HomeViewModel. A load runs when the view is created, whenever the current
 * city result changes, on each pull to refresh, and on later resumes while needsResumeRefresh is
 * set.
 */
package app.home.location

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.service.weather.WeatherService

import com.app.base.core.kv.lite.KvEntry
import app.data.kvlite.KvLite
import com.app.base.core.ui.page.BaseActivity
import com.app.base.core.ui.page.BaseBindingFragment
import com.app.base.core.ui.page.PageHelper
import com.app.base.core.ui.page.baseAppComponent
import com.app.base.core.ui.task.SafeRunnable
import com.app.base.core.util.log.logDebug
import com.app.base.core.util.log.logError
import com.app.base.core.util.log.logTag
import com.app.base.core.util.log.logWarning
import com.app.base.core.util.res.colorOf
import app.city.cache.CityManager
import com.app.data.weather.manager.LoadState
import com.app.data.weather.manager.MinutelyKvFunction
import com.app.data.weather.manager.WeatherManager
import app.network.entity.weather.CityInfo
import com.app.feature.weather.main.R
import com.app.feature.weather.main.city.location.manual.gps.LocateCityFunction
import com.app.feature.weather.main.city.location.manual.gps.ManualGpsDialog
import com.app.feature.weather.main.city.location.manual.gps.ManualLocateMapper
import com.app.feature.weather.main.city.location.manual.gps.ManualLocateState
import com.app.feature.weather.main.databinding.TqFragmentAbsHomeBinding
import com.app.feature.weather.main.home.model.FifteenDayConsumer
import com.app.feature.weather.main.home.model.HomeViewModel
import com.app.feature.weather.main.home.model.HourlyConsumer
import com.app.feature.weather.main.home.model.HourlyMapper
import com.app.feature.weather.main.home.model.MinutelyConsumer
import com.app.feature.weather.main.home.model.RealTimeConsumer
import com.app.feature.weather.main.home.model.RealTimeMapper
import com.common.lib.core.config.AppSwitches
import com.common.lib.core.stat.StatHelper
import com.dn.wc.base.location.RxLocation
import com.lib.news.feed.api.provider.NewsProvider
import com.lib.ui.fragment.FragmentUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.toolkit.android.ui.widget.toast.toast

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable

/**
 * Subclasses supply the view model and the main content fragment; everything else, from layout
 * wiring to weather loading, is shared here.
 */
abstract class BaseHomeFragment<T> : BaseBindingFragment(), SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {
    /**
     * Set to true once a city's weather loads have been started, not when they finish; nothing
     * here resets it.
     */
    var cityLoaded: Boolean = false
    var pageScrolled: Boolean = false
    /**
     * Read only in onResume: while true, every resume after the first re-runs the location
     * refresh.
     */
    var needsResumeRefresh: Boolean = false
    var contentShown: Boolean = false

    /** Whether the page is scrolled past half its header, and back above it, as the scroll listener sets them. */
    var pendingLoad: Boolean
        get() = pageScrolled
        set(value) {
            pageScrolled = value
        }

    /**
     * Alias of contentShown, so reading or writing either name touches the same flag.
     */
    var refreshOnStart: Boolean
        get() = contentShown
        set(value) {
            contentShown = value
        }
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerFragment: Fragment
    /**
     * Lets the first onResume pass without a refresh, because onViewCreated already starts one.
     */
    var isFirstResume: Boolean = true
    /**
     * Makes the weather service start only on the first successful location of this fragment
     * instance.
     */
    var isFirstLoad: Boolean = true

    /**
     * Lazy so the abstract createViewModel runs on first access to viewModel rather than while
     * this base class is being constructed.
     */
    val viewModelLazy: Lazy<HomeViewModel> =
        lazy { createViewModel() }

    /**
     * initLayout gives this helper the permission callback, so its requests go through
     * requestPermissions below.
     */
    val scrollHelperLazy: Lazy<PageHelper> =
        lazy { PageHelper(this@BaseHomeFragment) }

    /**
     * Starts the weather service, in the foreground from Android O on.
     */
    val startForegroundRunnable: Runnable = object : SafeRunnable() {
        // From Android O, a service started from the background must be started as a foreground
        // service. Any exception from starting it is logged and swallowed, so the caller's
        // location flow carries on.
        override fun safeRun() {
            val ctx = requireContext()
            logTag("WeatherService").debug("fgService start")
            val intent = Intent(ctx, WeatherService::class.java)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ctx.startForegroundService(intent)
                } else {
                    ctx.startService(intent)
                }
            } catch (e: Exception) {
                logError(e, "error start service.2")
            }
        }
    }

    val viewModel: HomeViewModel
        get() = viewModelLazy.value

    abstract fun createViewModel(): HomeViewModel

    abstract fun createContentFragment(): Fragment

    /**
     * Reports the number of requested permissions once they are all granted,
     * or once the system request has answered or failed.
     */
    private fun requestPermissions(permissions: Array<String>, callback: Consumer<Int>) {
        // Without an attached activity the callback is never called.
        val activity = activity ?: return
        val rp = RxPermissions(activity)
        // Example: two permissions that are both already granted give callback(2) at once, with no
        // stat event and no system dialog.
        if (permissions.all { rp.isGranted(it) }) {
            callback.accept(permissions.size)
            return
        }
        StatHelper.onEvent("Z_locate_sys_req")
        // Both a result and an error report permissions.size, so the callback learns that the
        // request ended, not how many permissions were granted.
        rp.request(*permissions).subscribeBy(
            onError = {
                callback.accept(permissions.size)
            },
            onNext = {
                callback.accept(permissions.size)
            }
        )
    }

    /**
     * The binding is always the TqFragmentAbsHomeBinding that inflateBinding creates, which makes
     * these casts hold. The spinner takes the theme color, and this fragment handles both
     * pull-to-refresh and scroll events.
     */
    override fun initLayout() {
        scrollHelperLazy.value.setCallback { permissions, callback ->
            requestPermissions(permissions, callback)
        }
        (binding as TqFragmentAbsHomeBinding).refreshing.setColorSchemeColors(
            colorOf(baseAppComponent.themeColorRes())
        )
        (binding as TqFragmentAbsHomeBinding).refreshing.setOnRefreshListener(this@BaseHomeFragment)
        (binding as TqFragmentAbsHomeBinding).homeScrollView.setOnScrollEventListener(HomeScrollEventListener(this))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
        // attachToParent is false, so the view is returned unattached and the container is not
        // changed here.
        return TqFragmentAbsHomeBinding.inflate(
            inflater,
            container,
            false
        )
    }


    /**
     * Each call gets a fresh ManualLocateState. The success check reads
     * CityManager.currentCityResult rather than the mapped value, and any other result, including
     * null, starts no loads.
     */
    fun refreshWeatherLocation() {
        logDebug("尝试自动定位---")
        val locateState = ManualLocateState()
        val fm = parentFragmentManager
        CityManager.loadCurrentSelectedCity()
            .toObservable()
            .flatMap(LocateCityFunction)
            .map(ManualLocateMapper(locateState, fm))
            .subscribeBy(
                onError = {
                    logError(it, "locate city failed")
                },
                onNext = {
                    val result = CityManager.currentCityResult.value
                    logDebug("-----主页刷新-->$result")
                    if (result?.isSuccess() == true) {
                        // The foreground service is started from the first successful location
                        // only; later refreshes skip it.
                        if (isFirstLoad) {
                            isFirstLoad = false
                            startForegroundRunnable.run()
                        }
                        // A success result is taken to carry its city; null data here would throw.
                        val location = result.data!!
                        createWorkForLocation(location)
                    }
                }
            )
    }

    /**
     * Under a BaseActivity the chain is bound to the activity lifecycle; under any other host it
     * runs unbound. Once a city is resolved, the spinner stops before any data arrives. Minutely,
     * real-time, hourly and fifteen-day loads then run side by side, each reporting to vm.
     * Minutely data starts from the cached entry under "api:weather:minutely:<adCode>", or an
     * empty KvEntry when there is none. A failed load marks only its own state as error, and a
     * minutely failure is only logged.
     */
    fun createWorkForLocation(location: CityInfo) {
        val task = Observable.just(location)
        val ac = activity
        val locationComponentTask = if (ac is BaseActivity) {
            task.compose(ac.lifecycleBinder.bindToLifecycle())
        } else {
            task
        }
        // Results are observed on the main thread because the handlers touch the binding and
        // WeatherManager states. A failure in resolving the city marks the real-time, hourly and
        // daily states as error, shows a toast and stops the spinner.
        locationComponentTask.flatMap(object : Function<CityInfo, ObservableSource<CityInfo>> {
            override fun apply(city: CityInfo): ObservableSource<CityInfo> {
                if (city.hasLocation()) {
                    return Observable.just(city)
                }
                // Cities without coordinates are resolved through the geo lookup first.
                logDebug("request city location: $location")
                // The lookup runs on the io scheduler. The detour through a Flowable with LATEST
                // keeps only the newest geo result when the consumer falls behind. CityGeoMapper
                // then pairs that result with the city being resolved.
                return RxLocation.weatherRepository.getGeoLocation(location.adCodeAmap())
                    .asObservable()
                    .subscribeOn(Schedulers.io())
                    .toFlowable(BackpressureStrategy.LATEST)
                    .map(CityGeoMapper(this, city))
                    .toObservable()
            }
        }).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    toast("定位获取失败,请检查网络是否开启")
                    WeatherManager.realTimeState.value = LoadState("error", null)
                    WeatherManager.hourlyState.value = LoadState("error", null)
                    WeatherManager.dailyState.value = LoadState("error", null)
                    (binding as TqFragmentAbsHomeBinding).refreshing.isRefreshing = false
                },
                onNext = { city ->
                    val vm = viewModel
                    val lng = city.longitude()
                    val lat = city.latitude()
                    val adCodeAmap = city.adCodeAmap()
                    logDebug("-城市-->${city.cityName()}-lng--$lng---lat-->$lat---adCodeAmap-->$adCodeAmap")
                    (binding as TqFragmentAbsHomeBinding).refreshing.isRefreshing = false
                    KvLite.async.getKvRaw("api:weather:minutely:$adCodeAmap")
                        .defaultIfEmpty(KvEntry(""))
                        .toObservable()
                        .flatMap(MinutelyKvFunction(lng, lat, adCodeAmap))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { logError(it, "minutely load failed") },
                            onNext = MinutelyConsumer(vm)
                        )
                    WeatherManager.getRealTime(lng, lat, adCodeAmap)
                        .map(RealTimeMapper(vm))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {
                                logError(it, "real-time load failed")
                                WeatherManager.realTimeState.value = LoadState("error", null)
                            },
                            onNext = RealTimeConsumer(vm)
                        )
                    WeatherManager.getHourly(lng, lat, adCodeAmap)
                        .map(HourlyMapper(vm))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {
                                logError(it, "hourly load failed")
                                WeatherManager.hourlyState.value = LoadState("error", null)
                            },
                            onNext = HourlyConsumer(vm)
                        )
                    WeatherManager.getFifteenDays(lng, lat, adCodeAmap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {
                                logError(it, "fifteen-day load failed")
                                WeatherManager.dailyState.value = LoadState("error", null)
                            },
                            onNext = FifteenDayConsumer(vm)
                        )
                    if (!cityLoaded) {
                        // Set after the four loads are subscribed, so it marks that loading began
                        // for a city, whatever the outcome.
                        cityLoaded = true
                    }
                }
            )
    }

    /**
     * With a successful current city, the pull reloads that city's weather. Otherwise the spinner
     * is stopped and the manual location dialog opens.
     */
    override fun onRefresh() {
        val result = CityManager.currentCityResult.value
        logDebug("-----主页刷新-->$result")
        if (result?.isSuccess() == true) {
            val location = result.data
            createWorkForLocation(location!!)
        } else {
            (binding as TqFragmentAbsHomeBinding).refreshing.isRefreshing = false

            val supportFragmentManager = requireActivity().supportFragmentManager
            // Looking the dialog up by its tag first keeps repeated pulls from stacking several
            // manual location dialogs.
            var dialog = supportFragmentManager.findFragmentByTag("manualGps")
            if (dialog == null) {
                dialog = ManualGpsDialog()
                dialog.show(supportFragmentManager, "manualGps")
            }
        }
    }



    override fun onResume() {
        super.onResume()
        logDebug("onResume...")
        if (isFirstResume) {
            isFirstResume = false
        } else {
            if (needsResumeRefresh) {
                // refreshWeatherLocation is not a suspending call; it only runs inside the
                // coroutine launched on the base class scope.
                scope.launch {
                    refreshWeatherLocation()
                }
            }
        }
    }

    /**
     * The header, the content and the optional news fragments are added as children first. After
     * that the first refresh is posted, and the city observer is registered so later city changes
     * reload the weather.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header shares this page's view model, so weather pushed into vm reaches it too.
        headerFragment = HomeHeaderFragment(viewModel, 0)
        with(FragmentUtils) {
            addFragment(
                childFragmentManager,
                headerFragment,
                R.id.tq_home_header_layout,
                "HeaderFragment"
            )
            addFragment(
                childFragmentManager,
                createContentFragment(),
                R.id.tq_home_main_layout,
                "ContentFragment"
            )

            // News is added only while the switch is open and the provider returns a fragment;
            // only then is the scroll view told it has news.
            if (!AppSwitches.isNewsClosed()){
                val vm = NewsProvider.getInstance()
                val fragment = vm.createNewsFragment(0, "app_in")
                if (fragment != null) {
                    // 添加fragment
                    addFragment(
                        childFragmentManager,
                        fragment, (binding as TqFragmentAbsHomeBinding).tqHomeNewsLayout.id,"tqHomeNewsLayout"
                    )
                    // Assigning the same layout params back to the news container asks it to lay
                    // itself out again.
                    val layoutParams = (binding as TqFragmentAbsHomeBinding).tqHomeNewsLayout.layoutParams
                    (binding as TqFragmentAbsHomeBinding).tqHomeNewsLayout.layoutParams = layoutParams
                    (binding as TqFragmentAbsHomeBinding).homeScrollView.newsEnabled = true
                } else {
                    // When the provider returns no fragment, the page shows no news and the scroll
                    // view keeps news disabled.
                    logWarning("资讯fragment加载异常")
                }
            }
        }

        (binding as TqFragmentAbsHomeBinding).refreshing.post {
            // Posting puts the first refresh after the current main-thread work, once the view set
            // up above is in place.
            refreshWeatherLocation()
        }

        // Each change in the current city result runs the whole locate-and-load path again.
        CityManager.currentCityResult.observe(viewLifecycleOwner) {
            refreshWeatherLocation()
        }

        viewModel.refreshState.observe(viewLifecycleOwner) {
        }

        viewModel.pageState.observe(viewLifecycleOwner) {
        }

        (binding as TqFragmentAbsHomeBinding).homeScrollView.initScroll()
    }

    override fun onClick(v: View) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The city whose coordinates a geo lookup is filling in. */
    class CityWeatherSource(val city: CityInfo)

    /**
     * Exposes the private permission flow to callers that hold a page reference, with the same
     * callback rules.
     */
    companion object {
        /** Asks for the permissions through the page, reporting to callback as the page does. */
        fun requestPermissionsFor(fragment: BaseHomeFragment<*>, permissions: Array<String>, callback: Consumer<Int>) {
            fragment.requestPermissions(permissions, callback)
        }
    }
}
