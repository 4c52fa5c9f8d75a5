package host.screen.page

// The fragment-hosting activity base under the name that these callers use.
typealias HostActivity = androidx.fragment.app.FragmentActivity
