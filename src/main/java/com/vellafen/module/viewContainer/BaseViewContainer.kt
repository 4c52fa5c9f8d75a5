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

    open fun setView(rootView: View) {
        this.rootView = rootView
    }
}
