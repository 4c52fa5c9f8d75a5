package app.route.fragment

/** A page route request, under the name that the route's fragment factories take it by. */
typealias FlowPathSpec = PageRouter.FragmentRouteRequest
