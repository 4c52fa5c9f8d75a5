package lib.ui.text.font

// The app's font scale under the name that BaiduNewsProvider reads it by.
typealias Fonts = app.text.scale.FontScale
