package shared.content.provider

/** FileProvider, under the name that its callers here import. */
typealias AppFileProvider = androidx.core.content.FileProvider
