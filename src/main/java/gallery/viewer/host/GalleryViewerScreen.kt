package gallery.viewer.host

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.recycled.GalleryAdapter
import app.gallery.adapter.GalleryPreviewAdapter
import app.gallery.delete.MediaRemover
import app.gallery.dialog.click.LoadingLayout
import app.gallery.jobqueue.Job
import app.gallery.jobqueue.JobQueue
import app.gallery.model.MediaItem2
import app.gallery.repository.BucketsLoader
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GalleryViewModel
import app.gallery.repository.MediaLoader
import app.preview.AdapterListObserver
import app.preview.AdapterListObserver2
import app.preview.FinishOnClickListener
import app.preview.GalleryDragScrollListener
import app.preview.GalleryItemSelectListener
import app.preview.ItemClickListener
import app.preview.PreviewClickListener
import app.preview.RemoveStatusHandler
import app.preview.SetDragDeleteLambda
import app.preview.ThumbnailScrollListener
import app.ui.base.BaseRecyclerAdapter
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.view.GalleryLayoutManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import net.pgdandroidix.mlctsfactor.R

/**
 * The gallery viewer: an album's pictures and videos one page each (GalleryPreviewAdapter rows) over a strip of their
 * thumbnails (GalleryAdapter rows), the two kept in step while either is dragged; the album list to pick another
 * album; and the delete button that removes the picture on show from the device and from both lists.
 */
class GalleryViewerScreen : AppCompatActivity() {

    enum class GalleryDrag { NONE, PREVIEW, THUMBNAIL, DELETE }

    /** The views of the page: the thumbnail strip, the pages, the count and the buttons. */
    class Views(root: View) {
        val commentListener: RecyclerView = root.findViewById(R.id.viewer_thumbnails)
        val loadStartTime: RecyclerView = root.findViewById(R.id.viewer_pages)
        val infoText: TextView = root.findViewById(R.id.viewer_info)
        val closeButton: View = root.findViewById(R.id.viewer_close)
        val albumsButton: View = root.findViewById(R.id.viewer_albums)
        val deleteButton: View = root.findViewById(R.id.viewer_delete)
    }

    internal lateinit var binding: Views
    val items = ArrayList<Any>()
    val selectedItems = ArrayList<MediaItem2>()
    val deletedItems = ArrayList<MediaItem2>()
    var pagerAdapter: MultiTypeAdapter? = null
    var galleryAdapter: MultiTypeAdapter? = null
    var galleryDrag = GalleryDrag.NONE
    var currentPosition = RecyclerView.NO_POSITION
    var loadingLayout: LoadingLayout? = null

    // The album on show: its name, its kind of media and its id (Int.MIN_VALUE: all), as the album list sets them.
    var decodedShared = ""
    var currentTitle = ""
    var currentUrl = ""

    private val repository = GalleryRepository()
    private val model by lazy { ViewModelProvider(this, GalleryViewModel.Factory(repository)).get(GalleryViewModel::class.java) }

    /** Loads the album on show again; a removal that waits for the user's leave puts its own step here. */
    var refresh: () -> Unit = { lifecycleScope.launch { MediaLoader(model, this@GalleryViewerScreen, currentUrl, 0, PAGE_SIZE, currentTitle).load() } }

    fun getBinding(): Views = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery_activity_viewer)
        binding = Views(window.decorView)
        pagerAdapter = MultiTypeAdapter().apply { register(MediaItem2::class.java, GalleryPreviewAdapter()) }
        val thumbnails = GalleryAdapter()
        @Suppress("UNCHECKED_CAST")
        thumbnails.onItemClickListener = ItemClickListener(this) as BaseRecyclerAdapter.OnItemClickListener<MediaItem2?>
        @Suppress("UNCHECKED_CAST")
        galleryAdapter = MultiTypeAdapter().apply { register(MediaItem2::class.java, thumbnails as ItemViewDelegate<MediaItem2, *>) }
        // A page is as wide as the screen, a thumbnail THUMBNAIL_WIDTH: dragging either list moves the other by that ratio.
        val ratio = resources.displayMetrics.widthPixels / THUMBNAIL_WIDTH.toFloat()
        binding.loadStartTime.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = pagerAdapter
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(GalleryDragScrollListener(this@GalleryViewerScreen, Ref.IntRef(), Ref.FloatRef().apply { element = ratio }, Ref.FloatRef()))
        }
        binding.commentListener.apply {
            layoutManager = GalleryLayoutManager(context).apply { onItemSelectedListener = GalleryItemSelectListener }
            adapter = galleryAdapter
            addOnScrollListener(ThumbnailScrollListener(this@GalleryViewerScreen, Ref.FloatRef().apply { element = ratio }, Ref.FloatRef()))
        }
        binding.closeButton.setOnClickListener(FinishOnClickListener(this))
        binding.albumsButton.setOnClickListener(PreviewClickListener(this))
        binding.deleteButton.setOnClickListener { deleteCurrent() }

        model.mediaLiveData.observe(this, AdapterListObserver2<MediaItem2>(this))
        model.bucketsLiveData.observe(this, AdapterListObserver<Any>(this))
        lifecycleScope.launch { BucketsLoader(model, this@GalleryViewerScreen).load() }
    }

    /** The list has new items: the first is shown. */
    fun onItemsReloaded() {
        currentPosition = if (items.isEmpty()) RecyclerView.NO_POSITION else 0
        updatePageCount()
    }

    fun selectItem(position: Int) {
        if (position !in items.indices) return
        currentPosition = position
        galleryDrag = GalleryDrag.NONE
        showPosition(position)
        binding.loadStartTime.scrollToPosition(position)
    }

    fun selectItem(item: Any) = selectItem(items.indexOf(item))

    /** Shows [position]'s place in the count, the thumbnail strip bound again. */
    fun showPosition(position: Int) {
        currentPosition = position
        galleryAdapter?.notifyDataSetChanged()
        updatePageCount()
    }

    fun updatePageCount() {
        binding.infoText.text = if (items.isEmpty()) "" else "${currentPosition + 1}/${items.size}"
    }

    /** After a removal: the picture now at the removed one's place is the one on show. */
    fun refreshState() {
        galleryDrag = GalleryDrag.NONE
        showPosition(currentPosition.coerceAtMost(items.size - 1))
    }

    /** Removes the picture on show from the device; its removal comes back through [RemoveStatusHandler]. */
    fun deleteCurrent() {
        val item = items.getOrNull(currentPosition) as? MediaItem2 ?: return
        SetDragDeleteLambda(this).invoke()
        selectedItems.add(item)
        JobQueue().enqueue(MediaRemover(Job.ValueHolder(item), this, RemoveStatusHandler(this, item)))
    }

    companion object {
        const val PAGE_SIZE = 200

        const val THUMBNAIL_WIDTH = 160
    }
}
