package app.cleanup.ui.point.model

import app.config.model.SecurityType
import scenes.data.SecondarySecurityRepositoryHolder
import scenes.data.api.ItemListProvider

// The holder's repository and its item list under the names that loadMenuList reads them by.

internal val SecondarySecurityRepositoryHolder.PointManager: ItemListProvider
    get() = repository.value as ItemListProvider

internal suspend fun ItemListProvider.menuList(): List<SecurityType>? = getItems()
