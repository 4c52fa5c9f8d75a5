package com.vellafen.module.cyleLor

import app.clean.ui.CyleLorFragment
import app.clean.ui.CyleLorFragment2
import app.selection.SelectionManager
import app.ui.tab.util.TabDialogBuilder

/** The names under which VideoCleanFragment reads the selection, the tab pages' media types and builds a page. */
internal val SelectionManager.searchBtn get() = selectedItemsLiveData
internal fun TabDialogBuilder.mainPageSource() = getSmallIds()
internal fun TabDialogBuilder.extraPageSource() = getLargeIds()
internal fun CyleLorFragment.Companion.anInstance(mediaTypes: ArrayList<Int>, showHeaders: Boolean, cleanType: String) =
    newInstance(mediaTypes, showHeaders, cleanType)

/** The image page's model and scopes under the names that ImgCleanClickListener reads. */
internal fun CyleLorFragment2.Companion.modelOf(fragment: CyleLorFragment2) = getModel(fragment)
internal val CyleLorFragment2.viewScope get() = getViewScope()
internal val CyleLorFragment2.scope get() = getScope()
