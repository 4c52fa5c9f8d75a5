package app.photo.vm

// The result page's view model, whose picLiveData the face effects' answers go to, under the name these callers use.
typealias FenriZaResultViewModel = AgePicViewModel
