// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its card scene record,
// under the name that this package reads it by.
package solvevik.core.internal.module.content.scene;

public class SceneLoader extends solvevik.core.content.internal.card.scene.SceneLoader {
    public SceneLoader(String pageId, String sourceId, String category, Object extra) {
        super(pageId, sourceId, category, extra);
    }
}
