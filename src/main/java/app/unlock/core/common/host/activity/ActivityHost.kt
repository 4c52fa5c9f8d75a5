package app.unlock.core.common.host.activity

import ads.config.model.AppSettings

/** The page request, under the name that the unlock page's provider takes it by. */
object ActivityHost {
    typealias ActivityHolder = AppSettings.RuleItem
}
