package app.widget.pin

/** What the news pages' view models are built on; they load through NewsLoadManager. */
class NewsMultiRepository
