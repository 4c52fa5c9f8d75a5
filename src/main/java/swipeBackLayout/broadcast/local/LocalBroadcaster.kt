package swipeBackLayout.broadcast.local

/** LocalBroadcastManager, under the name that its callers here import. */
typealias LocalBroadcaster = androidx.localbroadcastmanager.content.LocalBroadcastManager
