package app.network.http.core.client.manager

/** OkHttpClients, under the name that its callers here import. */
typealias OkHttpManager = com.base.net.okhttp.client.factory.OkHttpClients
