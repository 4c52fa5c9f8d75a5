package app.widget.pin

import app.fragment.DefaultFragmentSupport

// The support logger under the name that WidgetPinHost reads it by.
internal val DefaultFragmentSupport.INSTANCE: DefaultFragmentSupport get() = this
