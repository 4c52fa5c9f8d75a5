package sdk.core

// The SDK's config listener (CoreManager.ConfigListener) under the name that the app's SDK glue uses.
typealias ConfigListener = CoreManager.ConfigListener
