/*
 * Dialog result observer for Int answers, with 0 as the default when the dialog is already shown.
 */
package com.dn.vi.app.scaffold

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BtnInterfaceObserver : ReactiveFragmentResultObserver<Int> {
    override fun getDefaultResult(): Int {
        return 0
    }

    constructor() {}

    /**
     * Given an owner, the observer disposes itself on ON_DESTROY, which completes any live
     * subscription.
     */
    constructor(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dispose()
                }
            }
        })
    }
}
