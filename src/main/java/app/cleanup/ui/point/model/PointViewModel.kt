/*
 * Holds the point page's menu items event and a lazily built repository holder, which is created
 * only when loadMenuList first reads its value.
 */
package app.cleanup.ui.point.model

import app.config.model.SecurityType
import app.lifecycle.SingleLiveEvent
import app.ui.base.binding.EventViewModel
import scenes.data.SecondarySecurityRepositoryHolder

class PointViewModel : EventViewModel() {

    val stateHolder = lazy { SecondarySecurityRepositoryHolder() }

    val menuItems = SingleLiveEvent<List<SecurityType>>()

    // second reference to the same menu items event
    var menuList = menuItems
}
