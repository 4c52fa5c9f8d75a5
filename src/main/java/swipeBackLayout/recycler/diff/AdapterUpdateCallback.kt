package swipeBackLayout.recycler.diff

/** The adapter update callback, under the name that the diff list adapter hands its changes by. */
typealias AdapterUpdateCallback = androidx.recyclerview.widget.AdapterListUpdateCallback
