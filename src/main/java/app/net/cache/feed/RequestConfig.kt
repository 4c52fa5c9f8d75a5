package app.net.cache.feed

import app.base.lib.kit.registry.AppRegistry

class RequestConfig(val name: String, val type: AppRegistry.Kind, val url: String)
