package app.ui.drawable.builder

/** The shape, colour and corner radius of a drawable to be built. */
class ShapeSpec {
    var shape: Int = 0
    var color: Int = 0
    var radius: Float = 0f
}
