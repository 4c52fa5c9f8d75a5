/*
 * Compares scenes, but every pair compares equal because compare returns 0.
 */
package app.scene.registry

import java.util.Comparator

internal class SceneComparator<T> : Comparator<Scene> {

    override fun compare(o1: Scene, o2: Scene): Int {
        return 0
    }
}
