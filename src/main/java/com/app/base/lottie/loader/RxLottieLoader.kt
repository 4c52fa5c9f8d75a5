package com.app.base.lottie.loader

/** AnimLoadObservable, under the name that its callers here import. */
typealias RxLottieLoader = app.anim.model.AnimLoadObservable
