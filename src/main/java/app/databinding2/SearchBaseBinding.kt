package app.databinding2

/** The city search row's binding under the name that its list reads it by: the base of the first commit's SearchItemBinding. */
typealias SearchBaseBinding = FeedItemBinding
