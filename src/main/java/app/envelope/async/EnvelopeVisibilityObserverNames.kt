package app.envelope.async

import app.ui.binding3.ListButtonBinding
import app.ui.binding3.TwoTextBinding
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

// The test page's binding, its header and the header's loading text under the names that EnvelopeVisibilityObserver reads.
internal fun EnvelopeTestFragment.Companion.getBinding(fragment: EnvelopeTestFragment) = fragment.mBinding
internal val ListButtonBinding.dismissing get() = headerBinding
internal val TwoTextBinding.dismissing get() = secondText
