/*
 * Runs each registered scene's availability check in turn and ignores the results.
 */
package app.scene.registry

suspend fun SceneRegistry.loadScenes() {
    for (scene in sceneMap.values) {
        scene.checkAvailable()
    }
}
