// Stand-in for the ByteDance content SDK (not served by any registry): the ringtone of a video that
// can be set as one: its title and the page that sets it.
package sdk.content.feed.core.impl.model;

public class RingtoneInfo {
    public String title;
    public String url;
}
