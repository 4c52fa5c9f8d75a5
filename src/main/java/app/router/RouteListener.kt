package app.router

// Told of each route the app reports, with its parameters, and of each error message.
interface RouteListener {
    fun onRoute(route: String, params: Map<String, String>)

    fun onError(message: String)
}
