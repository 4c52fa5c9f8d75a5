// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the news settings that its server would
// send: the channels of each scene (those of "" for a scene with none of its own), which tab is the
// home tab (defaultTab 0: "首页", 1: "推荐", else the channel's name) and the tab indicator's colour.
package app.dp.sdk.core.news.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dp.sdk.core.news.model.channel.Channel;

public final class SettingManager {
    private static final SettingManager INSTANCE = new SettingManager();

    public final Settings settings = new Settings();
    public final Map<String, List<Channel>> channels = new HashMap<>();

    private SettingManager() {
        List<Channel> list = new ArrayList<>();
        list.add(new Channel("推荐", "__all__", "feed"));
        list.add(new Channel("Video", "video", "feed"));
        channels.put("", list);
    }

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    public List<Channel> getChannels(String scene) {
        List<Channel> list = channels.get(scene == null ? "" : scene);
        return list != null ? list : channels.get("");
    }

    public static final class Settings {
        public int defaultTab = -1;
        public String indicatorColor = "#f04142";
    }
}
