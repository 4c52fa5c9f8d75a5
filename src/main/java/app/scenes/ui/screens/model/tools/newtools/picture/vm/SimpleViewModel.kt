package app.scenes.ui.screens.model.tools.newtools.picture.vm

import app.scenes.base.binding.viewmodel.BaseViewModel

class SimpleViewModel : BaseViewModel()
