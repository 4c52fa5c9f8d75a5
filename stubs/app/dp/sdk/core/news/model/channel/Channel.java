// Stand-in for the ByteDance content (DP) SDK, which no registry serves: one news channel: its tab name, its key
// (the category it loads) and the kind of page it is.
package app.dp.sdk.core.news.model.channel;

public class Channel {
    public String name;
    public String key;
    public String category;

    public Channel(String name, String key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }
}
