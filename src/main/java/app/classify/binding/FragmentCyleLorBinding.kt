package app.classify.binding

// The media clean page's binding (AdModel) under the name that its fragment reads it by.
typealias FragmentCyleLorBinding = AdModel
