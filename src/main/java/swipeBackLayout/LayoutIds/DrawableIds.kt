package swipeBackLayout.LayoutIds

/** DataBindingUtil, under the name that the binding fragment, presenter view and list adapter bind their layouts by. */
typealias DrawableIds = androidx.databinding.DataBindingUtil
