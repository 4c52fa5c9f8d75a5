/*
 * Holds a mutable list of UpdateInfo entries together with a fixed version number.
 */
package app.data.config

import app.config.model.UpdateInfo

data class ConfigSection(var items: List<UpdateInfo>, val version: Int)
