// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears the events that its bus posts.
package app.dp.sdk.core.internal.bus;

public interface EventListener {
    void onEvent(Event event);
}
