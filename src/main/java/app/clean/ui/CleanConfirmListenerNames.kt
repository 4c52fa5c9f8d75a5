package app.clean.ui

import app.selection.SelectionManager

// The selection, the page's model and its loader under the names that CleanConfirmListener uses.

internal val SelectionManager.selectedFiles
    get() = selectedItems

internal fun CyleLorFragment2.modelOf() = CyleLorFragment2.getModel(this)

internal typealias ItemLoader = ImgCleanFragment

// The clean pages' bindings, views and list calls under the names that their observers use.

internal val CyleLorFragment.binding: app.classify.binding.FragmentCyleLorBinding
    get() = mBinding as app.classify.binding.FragmentCyleLorBinding

internal val app.classify.binding.FragmentCyleLorBinding.selectedCountText
    get() = loadStartTime

internal val app.classify.binding.FragmentCyleLorBinding.selectAllButton
    get() = dismissing

internal val app.classify.binding.BottomBarBaseBinding.dismissing
    get() = storeButton

internal fun CyleLorFragment.Companion.refreshList(owner: CyleLorFragment, sortMode: Int) = owner.refreshList(sortMode)

internal fun DocumentSortCleanFragment.Companion.applySortMode(owner: DocumentSortCleanFragment, type: Int) = owner.assign(type)

// A group's total and a file's size under the names that CleanClickListener uses.

internal var app.content.model.MediaItem2.totalSize: Long
    get() = duration
    set(value) {
        duration = value
    }

internal val app.media.MediaFile.size: Long
    get() = sizeBytes

internal fun SelectionManager.selectAll(items: List<app.content.model.FileItem>, replace: Boolean) =
    updateSelection(items, replace)

// The pages' models under the names that their actions and listeners read them by.

@JvmName("documentModelOf")
internal fun DocumentCleanFragment.getDocumentModel() = DocumentCleanFragment.getDocumentModel(this)

internal val DocumentCleanFragment.documentModel
    get() = DocumentCleanFragment.getDocumentModel(this)

internal fun com.vellafen.module.cyleLor.VideoCleanFragment.Companion.getCleanModel(
    fragment: com.vellafen.module.cyleLor.VideoCleanFragment
) = fragment.cleanModel

// The media page's adapter and its list update under the names that ItemToggleAction uses.

internal fun CyleLorFragment.getAdapter(): com.drakeet.multitype.MultiTypeAdapter = adapter

internal fun com.drakeet.multitype.MultiTypeAdapter.submitList(list: List<Any>) {
    items = list
}

// A date group's header built with the argument names that CyleLorFragment gives.
internal fun ItemFilter(top: Boolean, title: Int, dataList: List<app.content.model.FileItem>) =
    app.data.ItemFilter(enabled = top, limit = title, items = dataList)
