package app.api.fetch

import app.cache.model.PageRecord
import app.cache.source.PageResolver
import app.config.Setting

// The chain's request, and the rule-file version that the database's cdn reader gives, in the call forms that FileDownloader reads them by.

internal fun Interceptor2.Chain.getRequest(): Setting = request

internal fun PageResolver.findByType(type: String): PageRecord? = resolve(type)

internal val PageRecord.count: Int?
    get() = getCount()
