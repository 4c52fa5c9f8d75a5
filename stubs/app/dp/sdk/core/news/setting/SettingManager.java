// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the news settings that its server would
// send. The channels ship with the app (res/values/content.xml, ttdp_news_channel_*) and are read once the SDK is
// started (DPSdk.init keeps the context); a scene with none of its own gets those of "". defaultTab tells which tab
// is the home tab (0: "首页", 1: "推荐", else the channel's name); no indicator colour is sent.
package app.dp.sdk.core.news.setting;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dp.sdk.core.internal.utils.AppContextHolder;
import app.dp.sdk.core.news.model.channel.Channel;
import com.bytedance.sdk.dp.R;

public final class SettingManager {
    private static final SettingManager INSTANCE = new SettingManager();

    public final Settings settings = new Settings();
    public final Map<String, List<Channel>> channels = new HashMap<>();

    private SettingManager() {
    }

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    public List<Channel> getChannels(String scene) {
        if (channels.isEmpty() && AppContextHolder.context != null) {
            Resources res = AppContextHolder.context.getResources();
            String[] names = res.getStringArray(R.array.ttdp_news_channel_names);
            String[] keys = res.getStringArray(R.array.ttdp_news_channel_keys);
            String[] categories = res.getStringArray(R.array.ttdp_news_channel_categories);
            List<Channel> list = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                list.add(new Channel(names[i], keys[i], categories[i]));
            }
            channels.put("", list);
        }
        List<Channel> list = channels.get(scene == null ? "" : scene);
        return list != null ? list : channels.get("");
    }

    public static final class Settings {
        public int defaultTab = -1;
        public String indicatorColor;
    }
}
