package app.config.online

import app.core.base.common.util.log.tagged.TaggedLogger

// The session calls under the names that the config jobs make them by: the stored session through
// OnlineConfig, a session value through the logger, the response status through fetchResult.

internal fun AdModel.Companion.storeSession(value: OnlineConfigData) = SessionManager.saveSessionFields(value)

internal fun TaggedLogger.getValue(key: String): String = SessionManager.getValue(key)

internal suspend fun OnlinePersistence.fetchResult(): String = getRespStatus()
