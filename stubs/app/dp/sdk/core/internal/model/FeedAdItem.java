// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the place of an ad in a list of
// news; the list's binders show a Marker as an ad row.
package app.dp.sdk.core.internal.model;

import feed.model.Marker;

public class FeedAdItem extends Marker {
}
