// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the base of the events its card bus
// carries.
package solvevik.core.content.internal.card.event;

public class Event {
}
