/*
 * Holds one video's url, size, dimensions and raw JSON, filling width, height and size from that
 * JSON on demand. getWidth and getHeight call parseVideoInfo only while json is set and their own
 * value is zero or negative; otherwise they return the stored value. One parse reads
 * video_list.video_1 and sets size, width and height together, with missing keys giving 0.
 */
package feed.model;

import org.json.JSONObject;

import app.common.util.net.HttpUtils;

public class VideoInfo {
    public String url;
    public int width;
    public int height;
    public float ratio;
    public long size;
    public JSONObject json;
    public String coverUrl, videoId, playInfo;

    public int getWidth() {
        if (json != null && width <= 0) {
            parseVideoInfo();
            return width;
        }
        return width;
    }

    public int getHeight() {
        if (json != null && height <= 0) {
            parseVideoInfo();
            return height;
        }
        return height;
    }

    // 解码视频信息
    public final void parseVideoInfo() {
        if (json == null) return;
        try {
            JSONObject videoObj = HttpUtils.optJSONObject(json, "video_list");
            if (videoObj != null) {
                JSONObject v1 = HttpUtils.optJSONObject(videoObj, "video_1");
                if (v1 != null) {
                    size = HttpUtils.optLong(v1, "size", 0L);
                    width = HttpUtils.optInt(v1, "vwidth", 0);
                    height = HttpUtils.optInt(v1, "vheight", 0);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
