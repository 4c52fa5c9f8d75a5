package app.draw.comment;

/**
 * A note that the draw feed removed one of its ad, news, pinned or ad-slot rows.
 */
public class RemovalRecord {
}
