package app.ui.item.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.model.AdCard

/**
 * 视图构造工厂
 *
 */
interface ViewFactory {
    /**
     * 创建视图
     */
    fun createView(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View
}
