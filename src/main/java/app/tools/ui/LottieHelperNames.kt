package app.tools.ui

import com.airbnb.lottie.LottieAnimationView

/** The lottie view's members under the names that LottieHelper calls. */
internal fun LottieAnimationView.oooo00Oo() = isAnimating
internal fun LottieAnimationView.o0oOOo() = pauseAnimation()
internal fun LottieAnimationView.OooOOO() = resumeAnimation()
internal fun LottieAnimationView.o0o0O0oo() = playAnimation()
