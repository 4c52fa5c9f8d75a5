package app.ui.common.model

/** What a page's loading event carries. */
class LoadingState
