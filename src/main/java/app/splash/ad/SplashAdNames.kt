package app.splash.ad

import ad.config.AdRequest
import android.view.ViewGroup
import app.ad.banner.BannerAd
import app.ad.model.AdResult
import app.content.model.Choice
import app.content.model.ResultCallback2
import com.core.client.app.base.helper.TimeoutCont
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import lib.scope.AdOwner

// The splash ad page's classes under the names that its consumers and observers call them by; each hands on.
internal fun BtnInterfaceObserver.setResult(result: Int) = onResult(result)
internal val AdModel.pendingCallback get() = timeoutDrone
internal val TimeoutCont.Drone.done get() = cancelled
internal fun Choice<*>.isZero() = isZero
internal fun BannerAd.loadBanner(
    adSource: String,
    container: ViewGroup,
    owner: AdOwner,
    callback: ResultCallback2<AdResult<AdRequest>>
) = loadBannerInto(adSource, container, owner, callback)
