package app.proxy.ui.flow

import ad.unlock.fragment.UnlockFragment
import app.ads.core.callback.AdListener
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The unlock page's factory under the name that FlowFragmentFactory calls. */
internal fun UnlockFragment.Companion.createFragment(adKey: String, onClose: AdListener<AdStatus>) = create(adKey, onClose)
