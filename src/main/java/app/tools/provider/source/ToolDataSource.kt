/*
 * Contract for a tool source: it loads the items, checks availability for a list, and maps a type
 * code to an icon resource.
 */
package app.tools.provider.source

import app.tools.provider.model.ToolItem

interface ToolDataSource {
  suspend fun loadItems(): List<ToolItem>

  suspend fun checkAvailable(itemList: List<ToolItem>): Boolean

  fun getIconRes(itemType: Int): Int
}
