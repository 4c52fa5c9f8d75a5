package app.cleanup.ui.point.model

internal suspend fun loadMenuList(viewModel: PointViewModel) {
    val menus =
        viewModel.stateHolder.value.PointManager.menuList()
    viewModel.menuItems.setValue(menus)
}
