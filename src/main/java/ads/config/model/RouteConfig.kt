package ads.config.model

/** The page request, under the name that the proxy page factories take it by. */
object RouteConfig {
    typealias ActivityHolder = AppSettings.RuleItem
}
