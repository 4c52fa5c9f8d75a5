package app.ads.nativeholder

import com.airbnb.lottie.LottieAnimationView

// The animation's start under the name that FullNativeAdViewBinder calls it by.
internal fun LottieAnimationView.o0o0O0oo() = playAnimation()
