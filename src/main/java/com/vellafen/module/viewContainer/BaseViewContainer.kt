package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

abstract class BaseViewContainer<in T: Any>(val context: Context) {

    lateinit var rootView : View

    // The root view is built during construction, before subclass initializers run
    init {
        setView(createView(context))
    }

    abstract fun createView(context: Context): View

    /** Shows the data in the container's views; a container with nothing to show keeps this. */
    open fun bind(context: Context, data: T) {}

    open fun setView(rootView: View) {
        this.rootView = rootView
    }
}
