// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the row before a card's videos.
package solvevik.core.internal.module.content.model;

public class HeaderItem {
}
