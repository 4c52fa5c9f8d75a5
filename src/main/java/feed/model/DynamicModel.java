/*
 * Holds string ids for SDK initialisation and for each feed, draw, grid, card, staggered-grid,
 * splash, banner, reward and interstitial slot, all null until assigned. Its toString builds a
 * one-line summary of the init ids and the content-slot ids. It leaves out the splash, banner,
 * reward and interstitial ids and their native variants declared after them.
 */
package feed.model;

public class DynamicModel {
    public String initPartner,initAppId,initSiteId,initSecureKey;
    public String feedCodeId,feedRelatedCodeId,feedTextFirstCodeId,feedTextSecondCodeId,
            feedVideoFirstCodeId,feedVideoSecondCodeId,feedDrawCodeId,feedDrawNativeCodeId;
    public String smallDrawCodeId,smallDrawNativeCodeId,smallDrawInterstitialCodeId,smallDrawNoteCodeId;
    public String smallGridCodeId,smallGridDrawCodeId,smallGridDrawNativeCodeId,smallCardCodeId,
            smallCardDrawCodeId,smallCardDrawNativeCodeId,smallStaggeredGridCodeId,
            smallStaggeredGridDrawCodeId,
            smallStaggeredGridDrawNativeCodeId
            ;

    public String splashCodeId;
    public String bannerCodeId;
    public String rewardCodeId;

    public String bannerNativeCodeId,interstitialNativeCodeId,rewardNativeCodeId;
    public String interstitialCodeId;

    @Override
    public String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("DynamicModel{");
        // The init ids come out as partner, secure key, app id, site id, which is not their
        // declaration order.
        sb.append("mInitPartner='").append(initPartner).append('\'');
        sb.append(", mInitSecureKey='").append(initSecureKey).append('\'');
        sb.append(", mInitAppId='").append(initAppId).append('\'');
        sb.append(", mInitSiteId='").append(initSiteId).append('\'');

        // The eight feed ids are printed in declaration order, and the draw, grid, card and
        // staggered-grid groups after them keep theirs too.
        sb.append(", mFeedCodeId='").append(feedCodeId).append('\'');
        sb.append(", mFeedRelatedCodeId='").append(feedRelatedCodeId).append('\'');
        sb.append(", mFeedTextFirstCodeId='").append(feedTextFirstCodeId).append('\'');
        sb.append(", mFeedTextSecondCodeId='").append(feedTextSecondCodeId).append('\'');
        sb.append(", mFeedVideoFirstCodeId='").append(feedVideoFirstCodeId).append('\'');
        sb.append(", mFeedVideoSecondCodeId='").append(feedVideoSecondCodeId).append('\'');
        sb.append(", mFeedDrawCodeId='").append(feedDrawCodeId).append('\'');
        sb.append(", mFeedDrawNativeCodeId='").append(feedDrawNativeCodeId).append('\'');

        sb.append(", mSmallDrawCodeId='").append(smallDrawCodeId).append('\'');
        sb.append(", mSmallDrawNativeCodeId='").append(smallDrawNativeCodeId).append('\'');
        sb.append(", mSmallDrawInterstitialCodeId='").append(smallDrawInterstitialCodeId).append('\'');
        sb.append(", mSmallDrawNoteCodeId='").append(smallDrawNoteCodeId).append('\'');

        sb.append(", mSmallGridCodeId='").append(smallGridCodeId).append('\'');
        sb.append(", mSmallGridDrawCodeId='").append(smallGridDrawCodeId).append('\'');
        sb.append(", mSmallGridDrawNativeCodeId='").append(smallGridDrawNativeCodeId).append('\'');

        sb.append(", mSmallCardCodeId='").append(smallCardCodeId).append('\'');
        sb.append(", mSmallCardDrawCodeId='").append(smallCardDrawCodeId).append('\'');
        sb.append(", mSmallCardDrawNativeCodeId='").append(smallCardDrawNativeCodeId).append('\'');

        sb.append(", mSmallStaggeredGridCodeId='").append(smallStaggeredGridCodeId).append('\'');
        sb.append(", mSmallStaggeredGridDrawCodeId='").append(smallStaggeredGridDrawCodeId).append('\'');
        sb.append(", mSmallStaggeredGridDrawNativeCodeId='").append(smallStaggeredGridDrawNativeCodeId).append('\'');

        // A field added to the class shows up in this summary only if an append line is written
        // for it.
        sb.append('}');
        return sb.toString();
    }
}
