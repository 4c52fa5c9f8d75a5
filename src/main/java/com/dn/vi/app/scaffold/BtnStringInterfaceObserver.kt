/*
 * Dialog result observer for String answers, with an empty default.
 */
package com.dn.vi.app.scaffold

class BtnStringInterfaceObserver : ReactiveFragmentResultObserver<String>() {
    override fun getDefaultResult(): String {
        return ""
    }
}
