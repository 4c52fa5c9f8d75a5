package swipeBackLayout.binding

/** DataBindingUtil, under the name that the camera widgets inflate their layouts by. */
typealias BindingInflater = androidx.databinding.DataBindingUtil
