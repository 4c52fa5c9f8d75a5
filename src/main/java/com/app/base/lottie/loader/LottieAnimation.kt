package com.app.base.lottie.loader

/** LottieAnim, under the name that its callers here import. */
typealias LottieAnimation = app.anim.model.LottieAnim
