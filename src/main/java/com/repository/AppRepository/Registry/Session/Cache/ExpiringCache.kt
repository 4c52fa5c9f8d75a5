package com.repository.AppRepository.Registry.Session.Cache

// The shared page cache under the name that WebPageActivity imports.
typealias ExpiringCache = com.core.client.app.base.helper.ExpiringCache
