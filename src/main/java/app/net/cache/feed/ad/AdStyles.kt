package app.net.cache.feed.ad

// The feed's ad template styles and their two views (media, image and text), under the names that the feed's load-state page uses.
typealias AdStyles = ad.template.views.TemplateTypes

typealias DefaultAdRenderer = ad.template.views.MediaTemplateView

typealias AlternateAdRenderer = ad.template.views.ImageTextTemplateView
