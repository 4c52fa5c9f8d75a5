package app.common.base.mvp

/** A page that shows its presenter's loading state. */
interface PresenterView {
    fun showLoading()

    fun hideLoading(isLoadMore: Boolean, e: Throwable?)
}
