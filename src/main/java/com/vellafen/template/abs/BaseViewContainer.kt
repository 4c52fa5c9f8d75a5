package com.vellafen.template.abs

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T>(val context: Context) {
    @JvmField
    var view: View? = null

    init {
        // The view is created once, when the container is constructed.
        setView(createView(context))
    }

    abstract fun createView(context: Context): View
    open fun setView(view: View) {
        this.view = view
    }
}
