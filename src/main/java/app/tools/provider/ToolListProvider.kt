/*
 * Supplies a fixed tool list through ToolDataSource. loadItems builds eight ToolItem entries with
 * type codes 111 through 811, and getIconRes maps a type code to an icon resource from
 * SceneResources. The same codes drive ToolItem.getTitle, so a new tool needs a matching branch in
 * both places. checkAvailable answers false for any list.
 */
package app.tools.provider

import app.codec.text.TextDecoder
import app.res.anim.SceneResources
import app.tools.provider.model.ToolItem
import app.tools.provider.source.ToolDataSource

class ToolListProvider : ToolDataSource {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 229)
        }
    }

    override suspend fun loadItems(): List<ToolItem> {
        // Builds a new list on each call, in the order 111, 211 ... 811, with every other ToolItem
        // argument left at its default.
        return mutableListOf(
            ToolItem(111),
            ToolItem(211),
            ToolItem(311),
            ToolItem(411),
            ToolItem(511),
            ToolItem(611),
            ToolItem(711),
            ToolItem(811),
        )
    }

    override suspend fun checkAvailable(itemList: List<ToolItem>): Boolean = false

    override fun getIconRes(itemType: Int): Int = when (itemType) {
        111 -> SceneResources.cleanup_icon_tools_weather
        211 -> SceneResources.cleanup_icon_tools_calendar
        311 -> SceneResources.cleanup_icon_tools_flow
        411 -> SceneResources.cleanup_icon_tools_parameter
        511 -> SceneResources.cleanup_icon_tools_flashlight_open
        611 -> SceneResources.cleanup_icon_tools_font
        711 -> SceneResources.cleanup_icon_tools_alarm
        811 -> SceneResources.cleanup_icon_tools_album

        // Codes 101 to 104 have icons here even though loadItems never emits them; any other code,
        // such as 999, falls to the weather icon.
        101 -> SceneResources.cleanup_icon_fdj
        102 -> SceneResources.cleanup_icon_sbcc
        103 -> SceneResources.cleanup_icon_tzql
        104 -> SceneResources.cleanup_icon_znyl

        else -> SceneResources.cleanup_icon_tools_weather
    }
}
