package app.splash.binding

// The splash ad page's binding under the name that its result callbacks read it by.
typealias AdFragmentBinding = app.splash.databinding.OpenLayoutSplashAdBinding
