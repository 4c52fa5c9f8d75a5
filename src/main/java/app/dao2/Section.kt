package app.dao2

/** The overlay of a scene: its title, its style and the steps that it runs in order. */
class Section(val of: String, val style: String, val actions: List<NamedCallback>)
