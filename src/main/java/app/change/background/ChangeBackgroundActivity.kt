package app.change.background

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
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
import app.camera.http.api.ModelItem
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
    val baseBinding: ChangeBackgroundEditBinding get() = binding
    /** The picked photo's path. */
    var pageLoader: String? = null
    var selectedPosition = -1
    /** The thumbnails in the list. */
    val pages: List<ModelItem> get() = adapter.data
    private val picks = Picks()
    /** Each tab's index with the [start, end) range of its thumbnails in the list. */
    var typeRanges: Map<Int, List<Int>> = HashMap()
    val positionMap: Map<Int, List<Int>> get() = typeRanges
    val visibleRanges: Map<Int, List<Int>> get() = typeRanges
    /** The user moves the list himself, so the tabs follow it. */
    var touched = false
    val syncEnabled: Boolean get() = touched
    var scrollPending = false
    var targetPosition = 0
    val layoutManagerLazy = lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }

    fun layoutManager(): LinearLayoutManager = layoutManagerLazy.value

    fun stickerView(): StickerView = stickerView

    fun titleView(): CompressBgLiveDataHolder = viewModel

    fun presenter(): Picks = picks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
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
        picks.pageModel.observe(this, BackgroundLaunchObserver(this))
        picks.titleModel.observe(this, TextViewObserver(this))
    }

    /** Shows the picked photo and cuts the person out of it. */
    fun compress(path: String) {
        pageLoader = path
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

    /** Asks before leaving, whether or not the picture was saved; confirming closes the page. */
    fun showExitTip(title: String, subTitle: String) {
        ConfirmDialog.newInstance(title, subTitle).showForResult(supportFragmentManager, EXIT_TIP_TAG)
            .subscribeBy(onSuccess = ActivityFinishLambda(this))
    }

    /** The thumbnail picked last: its background's address and its name. */
    class Picks {
        val pageModel = Selection()
        val titleModel = Selection()
    }

    class Selection : MutableLiveData<String>() {
        fun select(value: String) = setValue(value)
    }

    companion object {
        private const val LOADING_TAG = "loading"
        private const val EXIT_TIP_TAG = "exitTip"

        fun getBinding(activity: ChangeBackgroundActivity): ChangeBackgroundEditBinding = activity.binding

        fun showExitDialog(activity: ChangeBackgroundActivity, title: String, subTitle: String) =
            activity.showExitTip(title, subTitle)
    }
}
