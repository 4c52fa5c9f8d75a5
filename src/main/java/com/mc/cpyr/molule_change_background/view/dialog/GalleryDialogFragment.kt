/*
 * Shows the background changer's picture picker as a full-screen dialog. createBinding reads the
 * reply page, inflates the layout and builds a 3-column grid with its adapter, click listener and
 * span lookup. It also connects the back and folder buttons, observes the view model's pictures
 * and folders, and starts loading the pictures. Choosing a folder replaces the model's picture
 * list and closes the popup. Closing the popup turns the folder arrow back.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.background.picker.BackgroundPickerAdapter
import app.background.picker.FolderAdapter
import app.base.ui.kit.dialog.BaseDialogFragment
import app.changebg.compress.CompressBgLiveDataHolder
import app.changebg.compress.GalleryViewModel
import app.changebg.compress.loadImages
import app.changebg.databinding.FolderPickerBinding
import app.gallery.dialog.callback.GalleryGridSpanLookup
import app.gallery.dialog.callback.ItemClickListener
import app.gallery.dialog.callback.ListObserver
import app.model.folder.ImageFolder
import app.model.folder.ImageItem
import changebg.folder.popup.FolderPopupWindow
import com.mc.cpyr.molule_change_background.R

/**
 * The background changer's picture picker: the device's pictures in a grid, an ad card after every nine, and
 * their folders in a popup under the title. A picked picture goes on to the edit page, or back to the page
 * that asked for it ([replyPage]).
 */
class GalleryDialogFragment : BaseDialogFragment(), FolderAdapter.OnFolderSelectListener,
    FolderPopupWindow.DismissCallback {

    lateinit var binding: FolderPickerBinding
    var adapter: BackgroundPickerAdapter? = null
    var popupWindow: FolderPopupWindow? = null
    /**
     * viewModel lives as long as this dialog, while compressViewModel is shared with the activity
     * and its other fragments.
     */
    val viewModel: GalleryViewModel by viewModels()
    val compressViewModel: CompressBgLiveDataHolder by activityViewModels()
    var replyPage: String? = null
    var sourceType = 0
    var sourceId = 0
    var outputPath: String? = null
    var pageUrl: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Null when the dialog is created without newInstance.
        replyPage = arguments?.getString(KEY_REPLY_PAGE)
        binding = DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_gallery, container, false)
        // Starts empty; the imageItems observer fills it.
        adapter = BackgroundPickerAdapter(mutableListOf(), this)
        adapter!!.setOnItemClickListener(ItemClickListener(this))
        binding.photoList.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            // GalleryGridSpanLookup decides how many of the 3 columns each cell takes.
            spanSizeLookup = GalleryGridSpanLookup(this@GalleryDialogFragment)
        }
        binding.photoList.adapter = adapter
        binding.btnBack.setOnClickListener { dismissAllowingStateLoss() }
        binding.llFolder.setOnClickListener {
            // Until popupWindow is set, a tap does nothing. While the popup is open the arrow is
            // rotated to 180, and onDismiss sets it back to 0.
            popupWindow?.let {
                binding.downImage.rotation = 180f
                it.showAsDropDown(binding.rlTopBar)
            }
        }
        // Each new list replaces the adapter's contents; the observer is tied to the dialog's own
        // lifecycle.
        viewModel.imageItems.observe(this, Observer<List<ImageItem>> { adapter!!.setList(it) })
        viewModel.folders.observe(this, ListObserver<List<ImageFolder>>(this))
        viewModel.launch { viewModel.loadImages() }
        return binding
    }

    override fun getDialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun onFolderSelected(folder: ImageFolder) {
        binding.title.text = folder.name
        // The grid shows the model's list, which a picked picture is read from by its position.
        viewModel.imageItems.value = folder.images
        // Dismissing the popup also triggers onDismiss, which resets the arrow.
        popupWindow?.dismiss()
    }

    override fun onDismiss() {
        binding.downImage.rotation = 0f
    }

    companion object {
        /**
         * The same key is written by newInstance and read by createBinding.
         */
        private const val KEY_REPLY_PAGE = "replyPage"

        fun newInstance(replyPage: String): GalleryDialogFragment = GalleryDialogFragment().apply {
            arguments = Bundle().apply { putString(KEY_REPLY_PAGE, replyPage) }
        }
    }
}
