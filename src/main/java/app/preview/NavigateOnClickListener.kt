/*
 * Handles a click on a cache list row. It puts the clicked CacheEntry and the owning page's source
 * into a Bundle, then navigates with ARouter to a fixed route, attaching that bundle under a fixed
 * key.
 */
package app.preview

import android.os.Bundle
import android.view.View
import app.entity.CacheEntry
import app.ui.base.BaseRecyclerAdapter
import com.alibaba.android.arouter.launcher.ARouter

class NavigateOnClickListener(val owner: CacheListPage) : BaseRecyclerAdapter.OnItemClickListener<CacheEntry> {

    override fun onItemClick(view: View, position: Int, model: CacheEntry) {
        val meow = Bundle()
        // The model goes in as a Parcelable, so the receiving screen can read the entry back from
        // the bundle.
        meow.putParcelable(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 56), model)
        meow.putString(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 115), this.owner.source)

        // The route path and the bundle key are both strings returned by decodeWithKey.
        ARouter.getInstance().build(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 104)).withBundle(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 101), meow).navigation()
    }
}
