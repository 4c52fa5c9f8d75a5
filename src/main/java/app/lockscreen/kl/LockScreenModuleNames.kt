package app.lockscreen.kl

import androidx.fragment.app.Fragment
import app.fragment.route.NavConfig
import io.reactivex.rxjava3.functions.BiFunction

// The tab router's page factory under the name that LockScreenModule sets it by.

internal var NavConfig.Companion.feedApi: BiFunction<Int, NavConfig.Options, Fragment>?
    get() = navigator
    set(value) {
        navigator = value
    }
