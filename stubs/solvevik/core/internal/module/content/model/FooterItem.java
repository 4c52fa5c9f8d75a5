// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the pull-for-more row after a card's
// videos.
package solvevik.core.internal.module.content.model;

import feed.model.Stub;

public class FooterItem extends Stub {
}
