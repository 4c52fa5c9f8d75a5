package app.networkcheck.ui

import app.network.data.NetworkData

/** The network data under the accessor that NetworkCheckViewModel calls. */
internal fun NetworkData.Companion.getSelectedWifi() = getInstance()

// The page's binding, its tip and its animation under the names that the visibility observer and the animation toggle use.
internal fun NetworkCheckFragment2.getBinding() = mBinding
internal val app.ui.binding3.LottieRecyclerBinding.dismissing get() = headerBinding
internal val app.ui.binding3.LottieRecyclerBinding.drawPosition get() = animationView
internal val app.ui.binding3.TwoTextBinding.dismissing get() = secondText
internal fun app.scenes.animation.ScenesViewModel.updateAnimation(
    view: com.airbnb.lottie.LottieAnimationView, callback: app.content.model.ResultCallback2<Boolean>
) = attachEndListener(view, callback)

// The holder's repository, as the page loader that scanWifiDevice fetches the devices from.
@Suppress("UNCHECKED_CAST")
internal val scenes.data.SecurityRepositoryHolder.loader: Lazy<scenes.data.api.PageLoader>
    get() = repository as Lazy<scenes.data.api.PageLoader>

/** The page's view-model factory under the name that NetworkCheckFragment creates it by. */
internal typealias NetworkCheckViewModelFactory = ModelFactory
