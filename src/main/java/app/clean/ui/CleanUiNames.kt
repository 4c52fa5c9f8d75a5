package app.clean.ui

import app.viewmodel.PageViewModel

/** The document pages and their model under the names that TabSelectAction and ListUpdater use; each hands on. */
typealias DocumentTabPage = DocumentCleanFragment
internal val DocumentCleanFragment.mDocumentModel get() = DocumentCleanFragment.getDocumentModel(this)
internal val PageViewModel.tabType get() = type
internal fun PageViewModel.Requests.dispatch(code: Int) = send(code)
internal val DocumentSortCleanFragment.dataSource get() = displayItems
