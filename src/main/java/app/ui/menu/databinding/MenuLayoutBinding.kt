package app.ui.menu.databinding

// The home menu layout's binding (cleanup_fragment_home_vest) under the name that the home page uses.
typealias MenuLayoutBinding = PresenterView
