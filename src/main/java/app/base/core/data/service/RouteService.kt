package app.base.core.data.service

/** What a page route hands back when it is navigated to: the page's fragment. */
typealias RouteService = androidx.fragment.app.Fragment
