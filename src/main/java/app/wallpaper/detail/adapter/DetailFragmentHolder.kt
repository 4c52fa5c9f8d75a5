package app.wallpaper.detail.adapter

// The holder of the detail page that DetailInitAction is handed: the dialog result lambda, which holds its fragment.
typealias DetailFragmentHolder = DialogResultLambda
