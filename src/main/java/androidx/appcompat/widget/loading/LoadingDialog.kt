package androidx.appcompat.widget.loading

/** The app's loading dialog, under the name that the common base fragment shows it by. */
typealias LoadingDialog = com.vellafen.baselib.view.loading.LoadingDialog
