// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the base of the events that its news bus
// carries.
package app.dp.sdk.core.news.bus;

public class Event {
}
