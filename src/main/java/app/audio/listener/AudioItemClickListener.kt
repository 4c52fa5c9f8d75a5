/*
 * Handles a tap on an audio list entry by storing its title in shared preferences and applying its
 * weight as the fragment's playback volume.
 */
package app.audio.listener

import android.view.View
import app.adapter.listener.ItemClickListener
import app.model.data.TextStyle
import app.storage4.PrefsStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment

class AudioItemClickListener(val fragment: AudioFragment) :
  ItemClickListener {

  override fun onItemClick(
    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
    view: View,
    position: Int
  ) {
    // Every adapter item must be a TextStyle; any other type makes this cast throw.
    val item = adapter.data.get(position) as TextStyle
    PrefsStore.instance.putTextSingle(item.title)
    fragment.run {
      audioHelper.setVolume(item.weight)
    }
  }

}
