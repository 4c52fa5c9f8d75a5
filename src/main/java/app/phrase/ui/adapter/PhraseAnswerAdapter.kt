/*
 * Shows PageFlag answers as rows with a label and an icon that depends on isEnabled. Each holder
 * registers a debounced click on its row, and onBindViewHolder fills the row and writes the row
 * index into the item. Clicks reach the optional listener with the clicked position and the item
 * at that index in items.
 */
package app.phrase.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.view.click.setDebouncedClickListener
import app.game.module.phrase.R
import app.cache.model2.PageFlag
import closeButton.ui.view.CloseableUtil

class PhraseAnswerAdapter(var items: List<PageFlag>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    var listener: ItemClickListener? = null

    /**
     * A null list counts as empty, so no rows are created.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val icon: AppCompatImageView = itemView.findViewById(R.id.item_phrase_answer_iv)
        val text: AppCompatTextView = itemView.findViewById(R.id.item_phrase_answer_tv)

        init {
            // The holder is its own click handler, so the click is wired once per holder when it
            // is created, not on every bind.
            view.setDebouncedClickListener(this)
        }

        override fun onClick(v: View?) {
            listener?.let {
                // The position is read at click time, so it is the row's current place in the
                // layout rather than the position it was bound at.
                val layoutPosition = layoutPosition
                it.onItemClick(v, layoutPosition, items?.get(layoutPosition))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as AnswerViewHolder
        val item = items?.get(position)
        // Binding changes the item itself: level becomes its index, so the third row's item gets
        // level 2.
        item?.level = position
        itemHolder.text.text = item?.label
        // A null item, or one with isEnabled false, gets the normal icon.
        if (item != null && item.isEnabled) {
            CloseableUtil.CoroutineHelper.setImageResource(
                itemHolder.icon,
                R.drawable.phrase_icon_answer_sel
            )
        } else {
            CloseableUtil.CoroutineHelper.setImageResource(
                itemHolder.icon,
                R.drawable.phrase_icon_answer_nor
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AnswerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.game_phrase_item_phrase_answer,
                parent,
                false
            )
        )

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int, item: PageFlag?)
    }
}
