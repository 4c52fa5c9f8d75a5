package app.ads.present

import ads.config.model.AppSettings
import oOoOo0O0.o0oOOo.o00o00o.oOoOo0O0.oooo00oO.Task

/** The task that a page routed for one rule of the online settings runs with. */
class HeartbeatService(val rule: AppSettings.RuleItem) : Task
