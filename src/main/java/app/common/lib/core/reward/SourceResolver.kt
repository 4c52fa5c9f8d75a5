package app.common.lib.core.reward

/** The reward ad helper, under the name that the money task's click listener resolves the reward source by. */
typealias SourceResolver = app.anim.fly.AdRewardHelper
