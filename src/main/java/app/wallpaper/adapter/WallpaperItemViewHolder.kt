/*
 * Caches the views of one wallpaper card: the work image, its text, use and like counts, a loading
 * label and the card container, all looked up once at construction.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.camera.compress.ItemIds

class WallpaperItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    // 作品图片
    val image = itemView.findViewById<ImageView>(ItemIds.item_image)

    /**
     * Initializers run in declaration order, so this lookup happens after image and before
     * imageText.
     */
    init {
        // 模特标志图只做查找，不保存
        val modelView = itemView.findViewById<ImageView>(ItemIds.item_model)
    }

    // 作品中的文字
    val imageText = itemView.findViewById<TextView>(ItemIds.item_tv_image_text)

    // 多少人使用 ... 万人使用
    val userCount = itemView.findViewById<TextView>(ItemIds.item_tv_user_count)

    // 点赞数 ... 万
    val zanCount = itemView.findViewById<TextView>(ItemIds.item_tv_zan)

    // 加载中....
    val loadingText = itemView.findViewById<TextView>(ItemIds.item_tv_loading)

    // 卡片容器
    val cardView = itemView.findViewById<CardView>(ItemIds.item_card_view)
}
