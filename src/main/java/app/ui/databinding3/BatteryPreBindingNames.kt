package app.ui.databinding3

/** The battery page's binding under the name that its finger listener imports. */
typealias ScenesBatteryPreBinding = ScenesBatterypreBinding
