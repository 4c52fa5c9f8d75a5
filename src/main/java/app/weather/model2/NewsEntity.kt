package app.weather.model2

/** One news headline of the home ticker and the page that it opens. */
data class NewsEntity(val title: String, val url: String)
