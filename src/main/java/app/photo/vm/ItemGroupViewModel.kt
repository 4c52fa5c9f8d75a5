/*
 * Builds the card list for one template group. Response items are bucketed by type, and the
 * requested bucket is sorted by numeric imgSort. Each item then becomes an ImageCardItem sized for
 * a two-column grid. The list is posted once to itemsLiveData, and an unknown group or a null
 * image list gives an empty list.
 */
package app.photo.vm

import app.AppRegistry.DisplayUtils
import app.base.BaseViewModel
import app.camera.face.permission.DatabaseHolder
import app.camera.http.api.ImageListResponse
import app.camera.http.api.ModelItem
import app.card.model.ImageCardItem
import app.lifecycle.SingleLiveEvent
import app.res.FloatFormatter.DimenUtils
import app.util.text.TextHelpers
import app.codec.base64.Base64Decoder

/**
 * 从模板大列表数据中，过滤出指定分组类型的所有模板
 */
class ItemGroupViewModel : BaseViewModel() {

    val itemsLiveData = SingleLiveEvent<List<ImageCardItem>>()

    /**
     * 从完整模板数据中筛选出该类型的模板列表
     * @param rawData  完整接口响应数据
     * @param groupType 分组类型名称
     */
    fun loadItemsByType(rawData: ImageListResponse, groupType: String) {
        val result = mutableListOf<ImageCardItem>()

        // 按类型分组
        val groupMap = mutableMapOf<String, MutableList<ModelItem>>()
        // orEmpty treats a null list as empty, and getOrPut creates each type's bucket on first
        // use while keeping response order inside it.
        for (item in rawData.imageList.orEmpty()) {
            val type = item.type
            groupMap.getOrPut(type) { mutableListOf() }.add(item)
        }

        // 计算卡片尺寸
        val cardW = (DisplayUtils.screenWidth - DimenUtils.dpToPx(30f)) / 2
        val cardH = cardW * 4 / 3

        DatabaseHolder.database.log(Base64Decoder.decodeWithKey(byteArrayOf(), 177) + Math.abs(DisplayUtils.screenWidth) + Base64Decoder.decodeWithKey(byteArrayOf(), 38) + cardW)

        // 取指定类型分组
        val items = groupMap[groupType]
            ?.sortedWith(ItemIndexComparator())
            ?: emptyList()

        for (item in items) {
            val cardItem = ImageCardItem(
                item.typeSort,
                item.imgSort,
                item.url,
                item.name,
                TextHelpers.appendDecodedToString(byteArrayOf(), 107, StringBuilder().append(item.useCount)),
                item.likeCount,
                cardW,
                cardH
            )
            result.add(cardItem)
        }

        itemsLiveData.postValue(result)
    }

    // 按 imgSort 升序排列
    class ItemIndexComparator : Comparator<ModelItem> {
        override fun compare(left: ModelItem, right: ModelItem): Int {
            // parseInt throws NumberFormatException on a non-numeric imgSort, which aborts the
            // sort; numeric comparison puts "2" before "10".
            val s1 = Integer.parseInt(left.imgSort)
            val s2 = Integer.parseInt(right.imgSort)
            return s1.compareTo(s2)
        }
    }
}
