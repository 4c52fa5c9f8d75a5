package shared.owner

// The fragment host activity under the name that these callers use.
typealias ScreenOwner = androidx.fragment.app.FragmentActivity
