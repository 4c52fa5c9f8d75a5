// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the data of a news row.
package dp.sdk.core.internal.module.newsitem;

public class ItemData {
}
