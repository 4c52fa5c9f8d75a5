/*
 * Shows PageOption entries as rows with an icon and a text, choosing what is visible from each
 * option's name, hint and selection state. onBindViewHolder writes the row index into the option's
 * value and then takes one of four cases: null item, empty name, selected, or unselected.
 * PhraseViewHolder only looks up the two views, and the adapter does no click handling.
 */
package app.phrase.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.module.phrase.R
import app.cache.model2.PageOption
import closeButton.ui.view.CloseableUtil

class PhraseListAdapter(var items: List<PageOption>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PhraseViewHolder
        val item = items?.get(position)
        // Holders are reused across positions, so every case sets both visibilities. A null entry
        // hides the text and shows the icon, leaving its drawable as it is.
        if (item == null) {
            itemHolder.icon.visibility = View.VISIBLE
            itemHolder.text.visibility = View.GONE
        } else {
            // Binding writes the row index into the option, so the option in row 0 gets value 0.
            item.value = position
            // TextUtils.isEmpty is true for both a null and a zero-length name, and either one
            // hides the icon and the text.
            if (TextUtils.isEmpty(item.name)) {
                itemHolder.icon.visibility = View.GONE
                itemHolder.text.visibility = View.GONE
            } else {
                itemHolder.icon.visibility = View.VISIBLE
                // A selected option shows its hint in place of its name. If there is no hint, the
                // text is hidden and only the selected icon shows.
                if (item.isSelected) {
                    CloseableUtil.CoroutineHelper.setImageResource(
                        itemHolder.icon,
                        R.drawable.phrase_icon_text_sel
                    )
                    if (!TextUtils.isEmpty(item.hint)) {
                        itemHolder.text.visibility = View.VISIBLE
                        itemHolder.text.text = item.hint
                    } else {
                        itemHolder.text.visibility = View.GONE
                    }
                } else {
                    // An unselected option always shows its name, which is known to be non-empty
                    // in this branch.
                    itemHolder.text.visibility = View.VISIBLE
                    itemHolder.text.text = item.name
                    CloseableUtil.CoroutineHelper.setImageResource(
                        itemHolder.icon,
                        R.drawable.phrase_icon_text_nor
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PhraseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.game_phrase_item_phrase,
                parent,
                false
            )
        )

    /**
     * The class is nested, not inner, so it holds no reference to the adapter.
     */
    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView =
            itemView.findViewById(R.id.item_phrase_iv)
        val text: AppCompatTextView =
            itemView.findViewById(R.id.item_phrase_tv)
    }
}
