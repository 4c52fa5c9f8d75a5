// Stand-in for the ByteDance content SDK (not served by any registry): hears the events that its
// draw feed's bus posts.
package sdk.content.feed.core.impl.bus;

public interface BusListener {
    void onEvent(BusEvent event);
}
