// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears the events its card bus posts.
package dp.sdk.core.internal.module.bus;

public interface EventListener {
    void onEvent(Event event);
}
