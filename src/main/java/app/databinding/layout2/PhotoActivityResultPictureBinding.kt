package app.databinding.layout2

/** AdListener, under the name that its callers here import. */
typealias PhotoActivityResultPictureBinding = app.databinding.layout2.AdListener
