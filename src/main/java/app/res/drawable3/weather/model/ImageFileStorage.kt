package app.res.drawable3.weather.model

/** The current precipitation; the app reads none of its fields. */
class ImageFileStorage
