package app.ui.base2

import app.main.base.core.data.model.PageState
import app.ui.base.common.ApiViewModel

/** A view model that runs page loads in its scope and keeps each page's state by key. */
open class BaseLoader : ApiViewModel() {

    private val pageStates = HashMap<String?, PageState>()

    fun loadPage(block: suspend () -> Unit) = launch(block)

    fun getPageState(key: String?): PageState? = pageStates.getOrPut(key) { PageState() }
}
