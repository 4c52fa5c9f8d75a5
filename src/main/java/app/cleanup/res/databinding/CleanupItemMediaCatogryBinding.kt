package app.cleanup.res.databinding

// The media time group header's binding (TimeLimitBaseBinding) under the name that its adapter reads it by.
typealias CleanupItemMediaCatogryBinding = app.classify.binding.TimeLimitBaseBinding
