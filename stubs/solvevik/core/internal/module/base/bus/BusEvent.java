// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the base of the events that
// its bus carries.
package solvevik.core.internal.module.base.bus;

public class BusEvent {
}
