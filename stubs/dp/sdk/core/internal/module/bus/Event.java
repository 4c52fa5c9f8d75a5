// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the base of the events its card bus
// carries.
package dp.sdk.core.internal.module.bus;

public class Event {
}
