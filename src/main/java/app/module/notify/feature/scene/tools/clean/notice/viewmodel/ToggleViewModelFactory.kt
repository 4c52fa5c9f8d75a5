package app.module.notify.feature.scene.tools.clean.notice.viewmodel

/**
 * The first commit's factory of the tools' simple view models, which makes the notification cleaner's ToggleViewModel
 * (as MagnifierFragment hands it to ViewModelProvider), under the name that NotifyContentFragment gives it.
 */
typealias ToggleViewModelFactory = app.scenes.ui.screens.model.tools.newtools.picture.vm.ViewModelFactory
