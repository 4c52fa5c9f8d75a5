// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears the events that its news bus posts.
package app.dp.sdk.core.news.bus;

public interface AdListener {
    void onEvent(Event event);
}
