package app.wallpaper.adapter

/** A list row that holds an ad instead of a wallpaper. */
class FeedRequest
