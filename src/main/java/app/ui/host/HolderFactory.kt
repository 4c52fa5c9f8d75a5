package app.ui.host

import android.view.ViewGroup

fun ViewGroup.create():ViewGroupHolder{
    return ViewGroupHolder(this)
}

// The holder factory under the name that Java-style callers use: HolderFactory.create(group).
object HolderFactory {
    fun create(group: ViewGroup): ViewGroupHolder = group.create()
}
