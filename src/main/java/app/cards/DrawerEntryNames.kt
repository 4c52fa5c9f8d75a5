package app.cards

import app.config.online.OnlineConfig
import app.config.online.SessionManager
import app.config.store.RuleStore

// The rule store, the session manager and the session's global config in the call forms that the drawer entries use.

internal fun RuleStore.Companion.getRuleSet(): RuleStore = getInstance()

internal fun SessionManager.getInstance(): SessionManager = this

internal fun OnlineConfig.getGlobalConfig() = globalConfig
