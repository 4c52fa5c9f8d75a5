/*
 * Serves as a function object that returns a fresh, empty Path on each call.
 */
package app.drawing.path

import android.graphics.Path

object PathFactory : () -> Path {

    override fun invoke() = Path()
}
