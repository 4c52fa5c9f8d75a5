package app.draw.comment;

import java.util.Map;

/**
 * Settings of a draw feed page: the parameters that its comment pages carry.
 */
public class DrawPageConfig {
    public Map<String, Object> commentParams;
}
