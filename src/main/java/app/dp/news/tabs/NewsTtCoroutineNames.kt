package app.dp.news.tabs

import app.fragment.ComponentRegistry
import app.registry.model.RequestConfig

// The registry's current request config under the name that NewsTtCoroutine reads it by.

internal fun ComponentRegistry.requestConfig(): RequestConfig? = getCurrent()
