/*
 * Each name here is a type alias, an extension property that reads or writes straight through to a
 * member, or an extension function that forwards one call, so the listeners compile against these
 * names while the real members keep theirs.
 */
package app.preview

import app.cleanup.recycled.RecycledAdapter
import app.entity.CacheEntry
import app.gallery.jobqueue.JobManager
import app.lifecycle.SingleLiveEvent
import bg.gallery.preview.PreviewActivity
import com.drakeet.multitype.MultiTypeAdapter
import gallery.viewer.host.GalleryViewerScreen

/** The names under which the preview and recycle-bin listeners of this package reach the classes they use. */
internal typealias ClickListener = NavigateOnClickListener
internal typealias ClickSelectListener = ItemSelectToggleListener

internal var RecycledAdapter.clickListener
    get() = onItemClickListener
    set(value) { onItemClickListener = value }

/**
 * Both forms return the companion's single instance.
 */
internal fun JobManager.Companion.getInstance() = instance
internal fun JobManager.Companion.instance() = instance
internal fun SingleLiveEvent<List<CacheEntry>>.selectedItems() = value
internal fun SingleLiveEvent<List<CacheEntry>>.updateSelected(items: List<CacheEntry>) { value = items }

/**
 * The !! throws a NullPointerException here when pagerAdapter is unset, instead of handing null to
 * the caller; the same holds for galleryAdapter below.
 */
internal fun GalleryViewerScreen.getMainAdapter() = pagerAdapter!!
internal fun GalleryViewerScreen.getSecondaryAdapter() = galleryAdapter!!
/**
 * dragSource and dragState both read and write galleryDrag, so a value set through one is read
 * back through the other.
 */
internal var GalleryViewerScreen.dragSource
    get() = galleryDrag
    set(value) { galleryDrag = value }
internal var GalleryViewerScreen.dragState
    get() = galleryDrag
    set(value) { galleryDrag = value }
/**
 * Forwards to the setItems extension further down, which only assigns the adapter's items.
 */
internal fun MultiTypeAdapter.setData(list: List<Any>) = setItems(list)

internal val PreviewActivity.webView get() = previewItem
internal fun PreviewActivity.loadPreviewData() = launchPreviewInfo()
internal fun PreviewActivity.getBinding() = binding()
internal fun PreviewActivity.showPreviewDialog(text: String, onConfirm: () -> Unit, onCancel: () -> Unit) =
    showConfirmDialog(text, onConfirm, onCancel)
internal fun MultiTypeAdapter.setItems(list: List<Any>) { items = list }
/**
 * The companion form takes the activity as an argument and then calls showConfirmDialog on it
 * exactly as the instance form does.
 */
internal fun PreviewActivity.Companion.showPreviewDialog(
    activity: PreviewActivity, text: String, onConfirm: () -> Unit, onCancel: () -> Unit
) = activity.showConfirmDialog(text, onConfirm, onCancel)
/**
 * The member updateListeners taking List<CacheEntry> wins over this extension, so this only lets
 * callers pass a List<*>; its elements are not checked at the cast.
 */
@Suppress("UNCHECKED_CAST")
internal fun JobManager.updateListeners(changed: List<*>, remove: Boolean) = updateListeners(changed as List<CacheEntry>, remove)
internal typealias CacheListPage = RecycledPhotoFragment
internal val RecycledPhotoFragment.source get() = sourceKey

// The preview's pager and the viewer's thumbnail strip (the item in view) under the names that SelectedListObserver and ThumbnailScrollListener use.
internal val androidx.databinding.ViewDataBinding.loadStartTime: androidx.viewpager2.widget.ViewPager2
    get() = (this as app.cleanup.gallery.databinding.PreviewBinding).viewPager
/**
 * Throws ClassCastException if the comment list's layout manager is not a GalleryLayoutManager.
 */
internal val GalleryViewerScreen.thumbnailAdapter: com.vellafen.gallery.view.GalleryLayoutManager
    get() = binding.commentListener.layoutManager as com.vellafen.gallery.view.GalleryLayoutManager

// The album list's listener, set under the setter name that AdapterListObserver calls.
internal fun app.gallery.dialog.click.SettingsDialog.setListener(listener: app.ui.base.BaseRecyclerAdapter.OnItemClickListener<app.gallery.model.Setting>) {
    this.listener = listener
}
