// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears the events that its bus posts.
package solvevik.core.internal.module.base.bus;

public interface BusListener {
    void onEvent(BusEvent event);
}
