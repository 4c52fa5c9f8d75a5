package sdk.platform.lib.module.config;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * The SDK settings read from the app's ConfigVigame.xml: the raw values by element name, and the
 * fields that CoreManager fills from them.
 */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public final HashMap<String, String> values = new HashMap<>();
    public boolean loaded;
    public int screenOrientation = 1;
    public boolean debug;
    public String gameOpenActivity = "";
    public String splashFile = "";
    public boolean isSdk;
    public boolean withSplashAd;
    public boolean noSplash;
    public boolean blackFirst;
    public boolean fixSpecialScreen;
    public boolean copyright;
    public boolean autoFullScreen;
    public int appDelayTime;
    public int companyIndex;
    public boolean healthEnable;
    public boolean healthMsgEnable;
    public String copyrightPerson = "";
    public String copyrightNum = "";
    public String publicationNum = "";
    public String publicationPerson = "";
    public String registeredNum = "";
    public int healthColor = 0xFF000000;
    public int healthBottom = -1;
    public boolean isBuyChannel;
    public boolean adTest;
    public boolean hideUpdateWin;
    public String policyUrl = "";
    public String agreementUrl = "";

    private SdkConfig() {
    }

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    /** The value of the named element, or the fallback when the file has none. */
    public String getValue(String name, String fallback) {
        String value = values.get(name);
        return value != null ? value : fallback;
    }

    /** "true" or "1" (any case) is true, any other text false; no text gives the fallback. */
    public boolean parseBoolean(String value, boolean fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        return value.trim().equalsIgnoreCase("true") || value.trim().equals("1");
    }

    /** The number in the text, or the fallback when there is none. */
    public int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
