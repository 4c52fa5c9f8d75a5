package app.ui.host

import android.view.ViewGroup

fun ViewGroup.create():ViewGroupHolder{
    return ViewGroupHolder(this)
}
