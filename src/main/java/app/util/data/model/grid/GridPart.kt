package app.util.data.model.grid

// A part of a grid: its cells.
class GridPart(val cells: List<Any?> = ArrayList())
