// Stand-in for the ByteDance content SDK (not served by any registry): the base of the events that
// its draw feed's bus carries.
package sdk.content.feed.core.impl.bus;

public class BusEvent {
    /** Posts this event to the listeners registered now. */
    public void post() {
        EventBus.getInstance().post(this);
    }
}
