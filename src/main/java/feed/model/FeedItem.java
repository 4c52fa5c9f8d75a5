/*
 * Carries one feed entry, whether article, video or ad, as public fields plus small query methods
 * over them. The child lookups scan children in order and return the first non-null match of a
 * kind, or null. getResolvedCount and getVideoSize read through the nested VideoInfo. getVideoSize
 * may parse that object's JSON, so calling it can change its size, width and height. Some getters
 * are aliases: getContentType returns getMediaType and isFixedPosition returns isTopProtected.
 */
package feed.model;

import java.util.List;

import flag.values.FlagIntArray;

import org.json.JSONObject;

import sdk.content.feed.core.impl.model.CoverImage;
import sdk.content.feed.core.impl.model.MusicInfo;
import sdk.content.feed.core.impl.model.RingtoneInfo;

public class FeedItem {
    public String title, dislikeText, extraText, authorName;
    public String avatarUrl, category, tagName, sourceName;
    public String coverUrl,actionUrl, labelText, errorMessage,typeName,groupTag,subtitle;
    public String sectionName,nickname,clickUrl,description;

    /**
     * kind starts at 0 and templateId at -1, so a fresh item matches neither child lookup nor any
     * template check.
     */
    public int kind = 0, templateId = -1,styleId;
    public int displayType, rank,position;
    public int commentCount, imageCount,sortOrder,fallbackCount,level;
    public int likeCount;
    public int retryCount = 0;

    public long duration, publishTime,startTime, endTime;
    public long groupId, itemId;
    public int groupSource;
    public boolean isNewsApi, favorited;
    public String apiKey, apiValue;
    public boolean isStick, isRead;
    public boolean hasRootGid, customAdConfig;
    public long gid;
    public AuthorInfo author;
    public List<CoverImage> coverList;
    public float ratio;
    public boolean visible, isVideo,locked, selected,sticky,liked;
    public boolean expanded = false;
    public boolean collapsed = false;
    public boolean reported = false;
    public boolean hidden = false;

    public CodeSetFull codes;
    public CodeSet codeSet;
    public VideoInfo video;
    public JSONObject payload, extra;
    public List<Reserved> reservedItems;
    public List<FeedItem> children;
    /**
     * Used by getResolvedCount only when video is null.
     */
    public FlagIntArray flags;
    public List<TagList> tags;
    public List<TagList> images;
    public CoverImage cover;
    public String adId;
    public boolean smallStyle, drawVideo, videoAd, dislikeBlocked;

    public StringPair pair;

    /** The draw feed's fields of a video. */
    public int shareCount;
    public String shareUrl, categoryServer, searchWords, copyText, videoRefreshKey;
    public boolean isLiked, isAd, isFeedEntrance, fromRelated;
    public String relatedRequestId;
    public int relatedIndex, imprCount;
    public VideoInfo videoInfo;
    public MusicInfo music;
    public RingtoneInfo ringtone;
    /** The ads that a video carries: items whose adCodeId names the ad slot. */
    public FeedItem feedAdInfo, interstitialAdInfo;
    public String adCodeId;

    /**
     * Skips null entries; a null or empty children list, or no child of kind 3, yields null.
     */
    public FeedItem findChildKind3() {
        if (children != null) {
            for (FeedItem child : children) {
                if (child != null && child.kind == 3) return child;
            }
        }
        return null;
    }

    /**
     * The template checks compare templateId exactly; 1870, 1871 and 49 are the only ids tested in
     * this class.
     */
    public boolean isTemplate1870() {
        return templateId == 1870;
    }

    /**
     * Picks its source by priority: the video's ratio truncated toward zero, so 1.78 gives 1; else
     * flag 7, which is 0xFFFF when that flag was never set; else imageCount.
     */
    public int getResolvedCount() {
        if (video != null) return (int) video.ratio;
        if (flags != null) return (int) (float) flags.getSeventhValue();
        return imageCount;
    }

    /**
     * Only isVideo decides, so any non-video item, an ad included, reports text.
     */
    public String getMediaType() {
        return isVideo ? "video" : "text";
    }

    /** A video that can be played: one with a video url. */
    public boolean isPlayable() {
        // The checks run left to right, so video.url is read only when video is non-null; an empty
        // url counts as not playable.
        return isVideo && video != null && video.url != null && !video.url.isEmpty();
    }

    /** Played from the network only: its video is not a local file. */
    public boolean isOnlineOnly() {
        // Only a url starting with file: counts as local. A missing video or url counts as online,
        // so an item with no video is online-only yet not playable.
        return video == null || video.url == null || !video.url.startsWith("file:");
    }

    /**
     * Returns the raw long; getDuration narrows the same field to int.
     */
    public long getVideoDuration() {
        return duration;
    }

    public String getContentType() {
        return getMediaType();
    }

    public boolean isTemplate49() {
        return templateId == 49;
    }

    public boolean hasPair() {
        return pair != null;
    }

    /**
     * Same scan as findChildKind3, but for kind 2.
     */
    public FeedItem findChildKind2() {
        if (children != null) {
            for (FeedItem child : children) {
                if (child != null && child.kind == 2) return child;
            }
        }
        return null;
    }

    /**
     * Parses the video's JSON while size is zero or negative. A JSON without video_1, or with size
     * 0 there, leaves size at 0, so the parse runs again on every call. Returns 0 when there is no
     * video.
     */
    public long getVideoSize() {
        if (video != null) {
            if (video.json != null && video.size <= 0) {
                video.parseVideoInfo();
            }
            return video.size;
        }
        return 0;
    }

    public boolean isTemplate1871() {
        return templateId == 1871;
    }

    /**
     * Matches typeName exactly against a fixed label; a null typeName gives false because equals
     * is called on the literal.
     */
    public boolean isTopProtected() {
        return "置顶保护".equals(typeName);
    }

    /** The news presenter's name for isTopProtected(). */
    public boolean isFixedPosition() {
        return isTopProtected();
    }

    /**
     * These three are plain getters of flags that start false.
     */
    public boolean isDrawVideo() {
        return drawVideo;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public boolean isDislikeBlocked() {
        return dislikeBlocked;
    }

    /** An ad mixed into the list: it carries the id of the ad to show. */
    public boolean isAdMix() {
        // An empty id counts the same as no id.
        return adId != null && !adId.isEmpty();
    }

    public boolean hasMusic() {
        return music != null;
    }

    /** The video's length in seconds. */
    public int getDuration() {
        return (int) duration;
    }

    public FeedItem getFeedAdInfo() {
        return feedAdInfo;
    }

    public FeedItem getInterstitialAdInfo() {
        return interstitialAdInfo;
    }

    public boolean isAd() {
        return isAd;
    }

    /** An article from the news API among the videos. */
    public boolean isNews() {
        return isNewsApi;
    }

    /** A pinned item. */
    public boolean isSpecialItem() {
        return isStick;
    }
}
