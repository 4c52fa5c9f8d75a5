package app.draw.comment;

/**
 * A row of the draw feed that keeps the place of an ad still to come.
 */
public class AdPlaceholder {
}
