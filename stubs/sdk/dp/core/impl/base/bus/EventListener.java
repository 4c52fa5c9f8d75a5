// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears the events its bus posts.
package sdk.dp.core.impl.base.bus;

public interface EventListener {
    void onEvent(Event event);
}
