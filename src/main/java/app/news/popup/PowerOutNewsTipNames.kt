package app.news.popup

// The scene record built with the argument names that PowerOutNewsTip gives, in the order of TabModel's parameters.
internal fun TabModel(
    id: Int, title: CharSequence, subtitle: CharSequence, description: CharSequence, caption: CharSequence,
    categoryLabel: CharSequence, image: CharSequence, link: CharSequence, timestamp: CharSequence
) = app.dao2.TabModel(id, title, subtitle, description, caption, categoryLabel, image, link, timestamp)
