package app.cleanup.ui.point.model

import kotlinx.coroutines.CoroutineScope

internal suspend fun loadMenuList(viewModel: PointViewModel) {
    val menus =
        viewModel.stateHolder.value.PointManager.menuList()
    viewModel.menuItems.setValue(menus)
}

/** The point page's coroutine that loads the menu list into its view model. */
class GetMenuListCoroutine(private val viewModel: PointViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMenuList(viewModel)
}
