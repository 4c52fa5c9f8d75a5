package app.util.data.model.grid

// A grid made of parts.
class Grid(val parts: List<GridPart> = ArrayList())
