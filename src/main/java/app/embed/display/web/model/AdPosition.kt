package app.embed.display.web.model

/**
 * Where in a page an embedded ad goes, in the page's CSS pixels.
 */
class AdPosition {
    var top: Int = 0
    var left: Int = 0
}
