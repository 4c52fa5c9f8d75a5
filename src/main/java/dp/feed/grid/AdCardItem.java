package dp.feed.grid;

/**
 * Ad delegate of the card style; it shows the ad as the grid ad cell does.
 */
public class AdCardItem extends GridAdItem {
}
