// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears the events its card bus posts.
package solvevik.core.content.internal.card.event;

public interface EventListener {
    void onEvent(Event event);
}
