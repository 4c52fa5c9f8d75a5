package app.util.text

import androidx.recyclerview.widget.RecyclerView
import feed.model.FeedItem

// RecyclerView's own exceptionLabel() is package-private; this one gives the same description to TextHelpers.
internal fun RecyclerView.exceptionLabel(): String = " $this, adapter:$adapter, layout:$layoutManager, context:$context"

// The feed item's video length and size under the names that TextHelpers reads them by.
internal fun FeedItem.getResult() = duration
internal fun FeedItem.getResultValue() = getVideoSize()

// TextHelpers' decoded append under the top-level name that the envelope test imports.
internal fun appendDecodedAndStr(bytes: ByteArray, offset: Int, builder: StringBuilder, text: String) =
    TextHelpers.appendDecodedAndStr(bytes, offset, builder, text)
