package app.draw.comment;

/**
 * A row of the draw feed that stands for an ad request: a native ad holder shows the ad that the
 * request brought.
 */
public class FeedRequest {
}
