package app.draw.comment;

import java.util.Map;

/**
 * What every event of a draw-feed video carries: the page's category, scene and common
 * parameters, and whether the play of this selection was reported.
 */
public class EventParams {
    public boolean played;
    public String scene;
    public String category;
    public Map<String, Object> commonParams;

    public void setup(String scene, String category, Map<String, Object> commonParams) {
        this.scene = scene;
        this.category = category;
        this.commonParams = commonParams;
    }
}
