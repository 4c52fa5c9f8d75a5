package com.dn.cxs.dragonking.weather.work

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * An HTTP server on this machine that answers each path with its JSON body; a path in [laterRoutes] is
 * answered with that body from its second request on.
 */
class LocalServer(routes: Map<String, String>, laterRoutes: Map<String, String> = emptyMap()) : AutoCloseable {
    private val served = HashSet<String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        routes.forEach { (path, body) ->
            createContext(path) { exchange ->
                val bytes = (if (served.add(path)) body else laterRoutes[path] ?: body).toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        start()
    }

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}
