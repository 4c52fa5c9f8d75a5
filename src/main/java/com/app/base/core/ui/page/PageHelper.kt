package com.app.base.core.ui.page

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.Consumer

/** Helper of a page: it keeps how the page asks for permissions, for the parts of the page that need one. */
class PageHelper(val fragment: Fragment) {

    var permissionRequest: ((Array<String>, Consumer<Int>) -> Unit)? = null
        private set

    fun setCallback(callback: (permissions: Array<String>, callback: Consumer<Int>) -> Unit) {
        permissionRequest = callback
    }
}
