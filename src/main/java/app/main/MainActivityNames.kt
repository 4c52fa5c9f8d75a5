package app.main

import app.config.rules.Rule
import app.config.rules.RuleSet
import app.config.store.RuleStore
import com.tz.gg.kits.newtab.TabsManager

/** The tab rules and the tabs manager under the names that MainActivity reads them by. */
internal fun RuleStore.getRuleSet() = ruleSet
internal fun RuleStore.getRuleMap() = ruleMap
internal val Rule.count get() = amount
internal val RuleSet.auditDefaultTab get() = count
internal val RuleSet.defaultTab get() = version
internal val TabsManager.controller get() = tabsView
internal fun TabsManager.setup() = refreshTabs()
