package app.mirorio.fragment.lambda

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

// The holder of the scratch card page that the Lottie setup is handed: the page's callback, which holds its fragment.
typealias LottieLoadCallback = MirorioFragment.Callback
