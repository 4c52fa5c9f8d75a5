/*
 * Reads a key's cached history file, giving an empty string when FileIO returns null.
 */
package app.news.baidu

import app.storage3.FileIO

/**
 * ReadHistory - coroutine version
 */
private fun readHistoryCoroutine(config: NewsCache, historyKey: String): String {
    return FileIO.readFile(config.getCacheFile(historyKey).path) ?: ""
}
