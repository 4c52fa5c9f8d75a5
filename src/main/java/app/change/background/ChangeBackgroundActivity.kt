package app.change.background

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.status.view.ActivityFinishLambda
import app.ad.status.view.AdRewardHelper
import app.ad.status.view.BackgroundLaunchObserver
import app.ad.status.view.BgImageObserver
import app.ad.status.view.EditTouchListener
import app.ad.status.view.ExitClickHandler
import app.ad.status.view.ExitTipLambda
import app.ad.status.view.GalleryDialogLambda
import app.ad.status.view.GalleryResultObserver
import app.ad.status.view.ImageLoadCoroutine
import app.ad.status.view.ItemGroupObserver
import app.ad.status.view.LoadImageCoroutine
import app.ad.status.view.PagePickListener
import app.ad.status.view.ScrollSyncListener
import app.ad.status.view.ShowInfoLambda
import app.ad.status.view.TabsObserver
import app.ad.status.view.TextViewObserver
import app.ad.status.view.ViewVisibilityLambda
import app.ad.status.view.saveEditedImage
import app.background.picker.ThumbnailAdapter
import app.changebg.compress.CompressBgCoroutine
import app.changebg.compress.CompressBgLiveDataHolder
import app.changebg.databinding.ChangeBackgroundEditBinding
import app.photo.vm.ChangeBgMainViewModel
import app.res.R
import app.ui.dialog.ConfirmDialog
import com.mc.cpyr.molule_change_background.sticker.StickerView
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch

/**
 * The background changer's edit page: the person cut out of the picked photo is a sticker over a
 * background picked from the thumbnails, which the tabs group by type. The picture is saved to the
 * gallery and can then be shared; another photo can be picked from the gallery.
 */
class ChangeBackgroundActivity : AppCompatActivity() {

    lateinit var binding: ChangeBackgroundEditBinding
    val viewModel: CompressBgLiveDataHolder by viewModels()
    val bgMainViewModel: ChangeBgMainViewModel by viewModels()
    val adapter = ThumbnailAdapter(mutableListOf())
    val loadingDialog = LoadingDialog()
    val stickerView: StickerView get() = binding.imageSticker
    var imagePath: String? = null
    var selectedPosition = -1
    /** Each tab's index with the [start, end) range of its thumbnails in the list. */
    var typeRanges: Map<Int, List<Int>> = HashMap()
    /** The user moves the list himself, so the tabs follow it. */
    var touched = false
    var scrollPending = false
    var targetPosition = 0
    val layoutManagerLazy = lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }

    fun layoutManager(): LinearLayoutManager = layoutManagerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeBackgroundEditBinding(null, layoutInflater.inflate(R.layout.change_bg_activity_edit, null))
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.btnBack.setOnClickListener(ExitClickHandler(this))
        binding.itemPosition.titleView.setOnClickListener(ExitTipLambda(this))
        binding.itemPosition.inputPictureButton.setOnClickListener(GalleryDialogLambda(this))
        binding.itemPosition.savePictureButton.setOnClickListener {
            lifecycleScope.launch { saveEditedImage(this@ChangeBackgroundActivity) }
        }
        binding.drawPosition.primaryButton.setOnClickListener(ViewVisibilityLambda(this))
        binding.drawPosition.secondaryButton.setOnClickListener(ShowInfoLambda(this))
        val list = binding.drawItem.recyclerView
        list.layoutManager = layoutManager()
        list.adapter = adapter
        list.setOnTouchListener(EditTouchListener(this))
        list.addOnScrollListener(ScrollSyncListener(this))
        adapter.setOnItemClickListener(PagePickListener(this))
        viewModel.imagePath.observe(this, Observer { compress(it) })
        viewModel.compressResult.observe(this, BgImageObserver(this))
        viewModel.outputPath.observe(this, AdRewardHelper(this))
        viewModel.statusText.observe(this, TextViewObserver(this))
        viewModel.events.observe(this, GalleryResultObserver(this))
        bgMainViewModel.typeNamesLiveData.observe(this, TabsObserver(this))
        bgMainViewModel.bgLiveData.observe(this, ItemGroupObserver(this))
        intent.getStringExtra(KEY_IMAGE_PATH)?.let { viewModel.imagePath.value = it }
    }

    /** Shows the picked photo and cuts the person out of it. */
    fun compress(path: String) {
        imagePath = path
        ImageLoadCoroutine(this)()
        loadingDialog.showForResult(supportFragmentManager, LOADING_TAG)
        lifecycleScope.launch { CompressBgCoroutine(viewModel, this@ChangeBackgroundActivity, path, 0, 1)() }
    }

    /** Puts the background at [url] behind the sticker. */
    fun applyBackground(url: String?) {
        if (url != null) {
            LoadImageCoroutine(BackgroundLaunchObserver(this), url).load()
        }
    }

    /** Asks before leaving an unsaved picture; confirming closes the page. */
    fun showExitTip(title: String, subTitle: String) {
        ConfirmDialog.newInstance(title, subTitle).showForResult(supportFragmentManager, EXIT_TIP_TAG)
            .subscribeBy(onSuccess = ActivityFinishLambda(this))
    }

    companion object {
        /** The photo to edit, a file path. */
        const val KEY_IMAGE_PATH = "path"
        private const val LOADING_TAG = "loading"
        private const val EXIT_TIP_TAG = "exitTip"
    }
}
