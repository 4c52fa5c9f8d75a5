package layoutbind.util

/** DataBindingUtil, under the name that the game header inflates its layout by. */
typealias BindingInflater = androidx.databinding.DataBindingUtil
