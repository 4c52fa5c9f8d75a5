// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the base type of the
// listeners that its feed presenters are attached to.
package sdk.dp.internal.widget.feed.event;

public interface ActionListener {
}
