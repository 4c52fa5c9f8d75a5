// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the base of the events that its bus carries.
package app.dp.sdk.core.internal.bus;

public class Event {
}
