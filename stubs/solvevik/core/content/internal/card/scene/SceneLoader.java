// Stand-in for the ByteDance content (DP) SDK, which no registry serves: records the scene a card's videos are
// played in, for its reports.
package solvevik.core.content.internal.card.scene;

public class SceneLoader {
    public final String pageId;
    public final String sourceId;
    public final String category;
    public final Object extra;
    public String scene;

    public SceneLoader(String pageId, String sourceId, String category, Object extra) {
        this.pageId = pageId;
        this.sourceId = sourceId;
        this.category = category;
        this.extra = extra;
    }

    public void load(String scene) {
        this.scene = scene;
    }
}
