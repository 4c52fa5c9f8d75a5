// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the base of the events its bus
// carries.
package sdk.dp.core.impl.base.bus;

public class Event {
}
