package swipeBackLayout.recycler.diff

/** AsyncListDiffer, under the name that the diff list adapter keeps its list by. */
typealias AdListener<T> = androidx.recyclerview.widget.AsyncListDiffer<T>
