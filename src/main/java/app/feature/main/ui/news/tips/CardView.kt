package app.feature.main.ui.news.tips

// The pop-up scene base under the name that PowerOutNewsTip extends.
typealias CardView = app.scene.registry.Scene
