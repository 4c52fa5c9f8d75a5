// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears the events that its bus posts.
package solvevik.core.internal.impl.modules.event;

public interface EventListener {
    void onEvent(Event event);
}
