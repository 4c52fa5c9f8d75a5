package app.web.route

// The page callback under the name that WebPageController's clients take it by.
typealias AdListener = PageCallback
