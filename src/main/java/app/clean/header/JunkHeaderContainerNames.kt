package app.clean.header

import app.content.model.FetchRequest
import com.airbnb.lottie.LottieAnimationView

// The scan state under the name that JunkHeaderContainer reads it by.
internal val FetchRequest.limit: Int
    get() = limitState

// The animation's play, pause and listener removal under the scrambled names that JunkHeaderContainer and
// UpdateUiCoroutine call.
internal fun LottieAnimationView.o0o0O0oo() = playAnimation()
internal fun LottieAnimationView.o0oOOo() = pauseAnimation()
internal fun LottieAnimationView.o0O00Oo() = removeAllAnimatorListeners()
