/*
 * Shows a pager of CacheEntry items for one source, and lets the user act on the page that is
 * showing. initFromBundle reads the starting item and sourceId from the intent's bundle extras.
 * initWidgets then wires the ViewPager, adapter and click listeners, and observes the view model's
 * selectItems(sourceId) through SelectedListObserver. sourceId is lateinit, so initFromBundle must
 * run before initWidgets reads it. showConfirmDialog depends on pages and position matching the
 * page on screen.
 */
package bg.gallery.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.adapter.list.DocumentSortAdapter
import app.ui.base.binding.BaseBindingPage
import app.ui.base.binding.EventViewModel
import app.preview.ActionPair
import app.preview.DialogCloseClickListener
import app.preview.GalleryLayouts
import app.preview.ItemPreviewClickListener
import app.preview.PageChangeCallback
import app.preview.PreviewClickListener2
import app.preview.PreviewInfoCoroutine
import app.preview.SelectedListObserver
import app.preview.ShowDeferredOnClickListener
import app.entity.CacheEntry
import app.cleanup.gallery.databinding.PreviewBinding
import app.cleanup.recycled.PreviewDelegate
import app.gallery.dialog.click.RecycleConfirmDialog
import app.gallery.repository.RecycleBinViewModel
import app.gallery.repository.RecycledRepository
import app.debug.EventDispatcher
import app.runtime.calls.core.CallHelper
import app.runtime.text.codec.cipher.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder

@Route(path = "/gallery/preview")
class PreviewActivity : BaseBindingPage() {

    /**
     * Pages are drawn by the PreviewDelegate registered for CacheEntry in initWidgets.
     */
    val pagerAdapter = DocumentSortAdapter()

    /**
     * Read by index in showConfirmDialog, together with position.
     */
    var pages: MutableList<CacheEntry> = ArrayList()

    lateinit var sourceId: String
    var position = 0
    var previewItem: CacheEntry? = null

    fun binding(): PreviewBinding {
        return getBinding() as PreviewBinding
    }

    /**
     * Builds a one-item list from pages[position], so an empty pages list or an out-of-range
     * position throws IndexOutOfBoundsException.
     */
    fun showConfirmDialog(text: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
        val list = ArrayList<CacheEntry>()
        list.add(pages[position])
        val dialog = RecycleConfirmDialog()
        dialog.setData(list, text)
        // Confirm callback first, cancel callback second, passed together as one listener.
        dialog.setOnActionListener(ActionPair(onConfirm, onCancel))
        dialog.show(supportFragmentManager, StringCipher.decode(byteArrayOf(), 84))
    }

    fun launchPreviewInfo() {
        // Runs on the main thread in GlobalScope, so the coroutine is not bound to this activity's
        // lifecycle.
        GlobalScope.launch(Dispatchers.Main, block = PreviewInfoCoroutine(this, null))
    }

    /**初始化数据*/
    override fun initFromBundle(bundle: Bundle?) {
        EventDispatcher.onError(
            StringDecoder.decode(byteArrayOf(), 50)
        )
        val bundleExtra = intent.getBundleExtra(
            StringCipher.decode(byteArrayOf(), 73)
        )
        // With no bundle extra, the safe call leaves previewItem null instead of throwing.
        this.previewItem = bundleExtra?.getParcelable<CacheEntry>(
            StringDecoder.decode(byteArrayOf(), 51)
        )

        val bundle = intent.getBundleExtra(
            StringDecoder.decode(byteArrayOf(), 178)
        )
        // Calling toString on a nullable value gives the text "null" when the bundle or key is
        // missing, so sourceId is always set to a non-null string.
        this.sourceId = bundle?.getString(
            StringCipher.decode(byteArrayOf(), 230)
        ).toString()
    }

    override fun getLayoutId(): Int {
        return GalleryLayouts.cleanupx_activity_preview
    }


    /**视图初始化*/
    override fun initWidgets() {
        val view: View = CallHelper.call(byteArrayOf(), 92, window, 0)
        CallHelper.callWithInt(byteArrayOf(), 15, view, 1280)
        // 激活刘海/挖孔区域显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // layoutInDisplayCutoutMode exists only from API 28, hence the version check.
            // Assigning the params back through the attributes property is what makes the window
            // apply the change.
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        pagerAdapter.register<CacheEntry>(PreviewDelegate().apply {
            onItemClickListener = ItemPreviewClickListener(activity = this@PreviewActivity)
        })

        binding().viewPager.apply {
            // Keeps up to five pages on each side of the current one attached, so nearby pages are
            // not rebuilt while swiping.
            offscreenPageLimit = 5
        }.registerOnPageChangeCallback(PageChangeCallback(activity = this))
        binding().viewPager.adapter = pagerAdapter
        // Each listener takes the activity so it can act on its state and views.
        binding().drawPosition.setOnClickListener(PreviewClickListener2(activity = this))
        binding().drawItem.setOnClickListener(ShowDeferredOnClickListener(owner = this))
        binding().dismissing.setOnClickListener(DialogCloseClickListener(host = this))
        (getViewModel() as RecycleBinViewModel).selectItems(
            tag = this@PreviewActivity.sourceId
        ).observe(this, SelectedListObserver<Any>(viewModel = this))
    }

    override fun createViewModel(): EventViewModel {
        // ViewModelProvider keeps the instance in viewModelStore, so the factory and repository
        // are built only when no RecycleBinViewModel exists yet.
        return ViewModelProvider(
            viewModelStore,
            RecycleBinViewModel.Factory(
                repository = RecycledRepository(
                    dao = GalleryDataBase.instance.galleryDao()
                )
            )
        ).get(RecycleBinViewModel::class.java)

    }

    companion object {
        /**
         * Runs once, when the companion is first initialised; the decoded results are discarded.
         */
        init {
            StringCipher.decode(byteArrayOf(), 29)
            StringCipher.decode(byteArrayOf(), 50)
            StringCipher.decode(byteArrayOf(), 101)
        }
    }
}
