/*
 * Holds the SDK's process-wide state: the application, the current activities, listener lists and
 * the loaded configuration. init reads ConfigVigame.xml from the assets, either as plain XML or as
 * encoded text, and copies the root's child elements into SdkConfig.values. It then maps those
 * values onto SdkConfig's typed fields. setBuyChannel stores the buy channel in preferences,
 * reports it, refreshes native config data and tells listeners. init should run first, because
 * getContext, readPrefs and the activity helpers rely on the application or activity fields it and
 * callers set.
 */
package sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.vimedia.core.kinetic.api.Constant.CFGCODE;
import com.vimedia.core.kinetic.api.Constant.CFGTYPE;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.core.kinetic.jni.CoreNative;
import com.vimedia.core.kinetic.jni.UmengNative;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import app.registry2.Singleton;
import app.util.text.TextHelpers;
import sdk.support.logging.base.util.output.AdLog;
import sdk.platform.lib.common.util.ConfigCipher;
import sdk.platform.lib.common.util.HandlerHolder;
import sdk.track.core.common.util.PrefsHelper;
import sdk.platform.lib.module.dialog.DialogHelper;
import sdk.platform.lib.module.files.ConfigFileLocator;
import sdk.platform.lib.module.config.ConfigStore;
import sdk.platform.lib.module.config.PolicyConfig;
import sdk.platform.lib.module.config.SdkConfig;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CoreManager extends Singleton {

    public final ConfigStore store = new ConfigStore();


    public Application application = null;
    /**
     * getActivity prefers this over fallbackActivity. getContext uses it only while it is neither
     * destroyed nor finishing.
     */
    public Activity topActivity = null;
    public Activity fallbackActivity = null;
    /**
     * deactivateNative calls into native code only when this is true.
     */
    public boolean nativeActive = false;
    /**
     * Guards initMmc so that the native MMC init runs at most once per instance.
     */
    public boolean mmcInitialized = false;
    public boolean isBuyChannel = false;
    public boolean initFlag = false;
    public boolean readyFlag = false;

    public ArrayList<ConfigListener> listeners = new ArrayList<ConfigListener>();
    public ADConfig adConfig = null;
    public PolicyConfig policyConfig = null;
    public HashMap<String, String> gameExtraMap = null;
    public boolean sdkReady = false;
    /**
     * Each listener added here is called at the end of every setBuyChannel call with the stored
     * channel values.
     */
    public Vector<BuyChannelListener> buyChannelListener = new Vector<BuyChannelListener>();

    public static interface BuyChannelListener {
        void onBuyChannel(String buy, String netGot);
    }

    /**
     * notifyResults reports to these callbacks and empties the list after code 1.
     */
    public Vector<ResultCallback> resultCallbacks = new Vector<ResultCallback>();

    public static interface ConfigListener {
        public void onConfig(CFGTYPE type, CFGCODE code);

    }

    public static interface ResultCallback {
        public void onResult(int code);

    }

    /**
     * first is true only when no channel was stored before this call. Empty buy or netGot values
     * never overwrite stored ones. Example: checkBuyChannel on a fresh install passes "notMatch".
     * That makes first true, starts the 4 s MmcTimeoutTask and stores "notMatch". With IsBC on, it
     * sends "sdk_b_ch" with error_flag. The native refresh is skipped, and listeners receive
     * "notMatch" twice.
     */
    public void setBuyChannel(String buy, String netGot, int errorCode) {
        AdLog.log("core-manager", "setBuyChannel   channel :" + buy + "  , flag = " + errorCode);
        String s = PrefsHelper.getString("buy_channel_key", "");
        boolean first = TextUtils.isEmpty(s);
        if (first && !TextUtils.isEmpty(buy)) {
            AdLog.log("core-manager", "timeoutMMCChange ");
            MmcTimeoutTask mmcTimeout = new MmcTimeoutTask(this);
            HandlerHolder.handler.postDelayed(mmcTimeout, 4000L);
        }

        if (!TextUtils.isEmpty(buy))
            PrefsHelper.putString("buy_channel_key", buy);
        if (!TextUtils.isEmpty(netGot))
            PrefsHelper.putString("buy_channel_key_2", netGot);

        AdLog.log("core-manager", TextHelpers.concatThree("setBuyChannel   channel :", buy, "  , isBC = ").append(SdkConfig.getInstance().isBuyChannel).toString());
        if (SdkConfig.getInstance().isBuyChannel) {
            HashMap<String , String> par = new HashMap<>();
            par.put("pid", Utils.get_prjid());
            // Preferences are read after the writes above, so error_flag follows the value from
            // this call when one was given.
            if(TextUtils.equals(PrefsHelper.getString("buy_channel_key", ""), "notMatch")) {
                par.put("error_flag", errorCode + "");
            }
            UmengNative.event(first ? "sdk_b_ch" : "sdk_b_ch1", par);
        }

        // Native MM data and ad config are refreshed only for a real channel, never for an empty
        // value or the "notMatch" marker.
        s = PrefsHelper.getString("buy_channel_key", "");
        if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, "notMatch")) {
            CoreNative.forceUpdateMMData();
            ADNative.forceUpdateADCfg();
        }
        // The netGot fallbacks apply only when the preferences still hold nothing. For example, an
        // empty buy with no earlier value gives listeners netGot as both arguments.
        for (BuyChannelListener it : buyChannelListener) {
            if (null != it)
                it.onBuyChannel(PrefsHelper.getString("buy_channel_key", netGot), PrefsHelper.getString("buy_channel_key_2", netGot));
        }
    }

    public Activity getActivity() {
        return topActivity != null ? topActivity : fallbackActivity;
    }

    /**
     * The timeout task is scheduled here only if Utils already knows a buy channel. It uses the
     * same 4 s delay as setBuyChannel's first-channel path.
     */
    public final void initMmc() {
        if (!mmcInitialized) {
            mmcInitialized = true;
            CoreNative.nativeInitNetMMC();

            if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
                AdLog.log("core-manager", "timeoutMMCChange ");
                MmcTimeoutTask mmcTimeout = new MmcTimeoutTask(this);
                HandlerHolder.handler.postDelayed(mmcTimeout, 4000L);
            }

        }
    }

    /**
     * application and the Utils context are updated on every call. The config loads only once per
     * SdkConfig, because loaded is set before any reading, so a failed load is not retried by
     * later calls.
     */
    public void init(Application application) {
        this.application = application;
        Utils.setContext(application);
        //加载配置文件
        SdkConfig sc = SdkConfig.getInstance();
        if (sc.loaded)
            return;
        sc.loaded = true;

        InputStream is = null;
        BufferedReader br = null;
        try {
            String join = ConfigFileLocator.getInstance().resolve("ConfigVigame.xml");
            // An empty result, or the name coming back unchanged, means the plain XML asset is
            // parsed directly. Any other resolved name points to an encoded asset.
            if (TextUtils.isEmpty(join) || join.equals("ConfigVigame.xml")) {
                is = application.getAssets().open("ConfigVigame.xml");
            } else {
                InputStreamReader isr = new InputStreamReader(application.getAssets().open(join));
                br = new BufferedReader(isr);
                StringBuffer b = new StringBuffer();
                String line;
                // readLine drops line terminators, so the encoded text is joined without
                // separators before decoding.
                while ((line = br.readLine()) != null) {
                    b.append(line);
                }
                br.close();
                // the packed config is decoded twice
                String jiamihou = b.toString();
                jiamihou = new String(ConfigCipher.decode(jiamihou));
                String jiemihou = new String(ConfigCipher.decode(jiamihou));
                AdLog.log("ConfigVigame", "config data->" + jiemihou);
                is = new ByteArrayInputStream(jiemihou.getBytes("UTF-8"));
            }

            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document document = documentBuilder.parse(is);
            Element documentElement = document.getDocumentElement();
            NodeList config = documentElement.getChildNodes();
            if (config != null) {
                for (int i = 0; i < config.getLength(); ++i) {
                    // Type 1 is Node.ELEMENT_NODE, so text, whitespace and comment nodes are
                    // skipped. Only direct children of the root are read, and getTextContent
                    // flattens any nested markup into one string.
                    if (config.item(i).getNodeType() == 1) {
                        sc.values.put(config.item(i).getNodeName(),
                                config.item(i).getTextContent());
                    }
                }
            }

            // Any value other than "landscape" in any letter case gives 1, including a missing
            // key. Only "landscape" gives 0.
            boolean portrait = !sc.getValue("ScreenOrientation", "").equalsIgnoreCase("landscape");
            sc.screenOrientation = portrait ? 1 : 0;
            String value = sc.getValue("Debug", "");
            // Each boolean setting passes its field's current value as the fallback argument to
            // parseBoolean.
            sc.debug = sc.parseBoolean(value, sc.debug);
            sc.gameOpenActivity = sc.getValue("GameOpenActivity", "");
            sc.splashFile = sc.getValue("SplashFile", "");
            sc.getValue("Company", "");
            String isSdkValue = sc.getValue("IsSDK", "");
            sc.isSdk = sc.parseBoolean(isSdkValue, sc.isSdk);
            String withSplashAdValue = sc.getValue("WithSplashAD", "");
            sc.withSplashAd = sc.parseBoolean(withSplashAdValue, sc.withSplashAd);
            String noSplashValue = sc.getValue("NoSplash", "");
            sc.noSplash = sc.parseBoolean(noSplashValue, sc.noSplash);
            String blackFirstValue = sc.getValue("BlackFirst", "");
            sc.blackFirst = sc.parseBoolean(blackFirstValue, sc.blackFirst);
            String fixSpecialScreenValue = sc.getValue("FixSpecialScreen", "");
            sc.fixSpecialScreen = sc.parseBoolean(fixSpecialScreenValue, sc.fixSpecialScreen);
            String copyrightValue = sc.getValue("Copyright", "");
            sc.copyright = sc.parseBoolean(copyrightValue, sc.copyright);
            String autoFullScreenValue = sc.getValue("AutoFullScreen", "");
            sc.autoFullScreen = sc.parseBoolean(autoFullScreenValue, sc.autoFullScreen);
            value = sc.getValue("SplashTime", "");
            sc.parseInt(value, 3000);
            value = sc.getValue("APPDelayTime", "");
            sc.appDelayTime = sc.parseInt(value, SdkConfig.getInstance().appDelayTime);
            value = sc.getValue("DelaySplashAD", "");
            sc.parseInt(value, 0);
            value = sc.getValue("CompanyIndex", "");
            sc.companyIndex = sc.parseInt(value, 0);
            value = sc.getValue("AutoProtocol", "");
            sc.parseInt(value, -1);
            value = sc.getValue("IgnorePermissionActivity", "");
            sc.parseBoolean(value, false);
            String healthEnableValue = sc.getValue("HealthEnable", "");
            sc.healthEnable = sc.parseBoolean(healthEnableValue, sc.healthEnable);
            String healthMsgEnableValue = sc.getValue("HealthMsgEnable", "");
            sc.healthMsgEnable = sc.parseBoolean(healthMsgEnableValue, sc.healthMsgEnable);
            sc.copyrightPerson = sc.getValue("CopyrightPerson", "");
            sc.copyrightNum = sc.getValue("CopyrightNum", "");
            sc.publicationNum = sc.getValue("PublicationNum", "");
            sc.publicationPerson = sc.getValue("PublicationPerson", "");
            sc.registeredNum = sc.getValue("RegisteredNum", "");
            value = sc.getValue("HealthColor", "");
            // The value is read as hex into a long and narrowed to int, so an eight-digit ARGB
            // string fits. For example, "FF00FF00" is 4278255360, which becomes -16711936. The
            // default -16777216 is 0xFF000000. Non-hex text throws and ends parsing at this point,
            // through the outer catch.
            sc.healthColor = !TextUtils.isEmpty(value) ? (int) Long.parseLong(value, 16) : -16777216;
            value = sc.getValue("HealthBottom", "");
            sc.healthBottom = sc.parseInt(value, -1);
            String isBcValue = sc.getValue("IsBC", "");
            sc.isBuyChannel = sc.parseBoolean(isBcValue, sc.isBuyChannel);
            String adTest = sc.getValue("ADTest", "");
            sc.adTest = sc.parseBoolean(adTest, sc.adTest);
            String hideUpdateWin = sc.getValue("HideUpdateWin", "");
            sc.hideUpdateWin = sc.parseBoolean(hideUpdateWin, sc.hideUpdateWin);
            sc.policyUrl = sc.getValue("PolicyUrl", "");
            sc.agreementUrl = sc.getValue("AgreementUrl", "");
            value = sc.getValue("AgeLimit", "");
            sc.parseInt(value, 0);
            sc.getValue("AgeDes", "");

            // 尝试读取运行时权限
            String permissionsRaw = sc.getValue("Permissions" , null);
            if(permissionsRaw != null) {
                String permissions = sc.getValue("Permissions", "");
                if(!TextUtils.isEmpty(permissions)) {
                    String[] permissionList = permissions.split(",");
                }
            }

        } catch (Exception e) {
        } finally {
            // Both streams are closed separately, so a failure closing one still lets the other
            // close.
            try {
                if (is != null)
                    is.close();
            } catch (Exception ignored) {
            }
            try {
                if (br != null)
                    br.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * All three static accessors return the instance that the Singleton base supplies for this
     * class.
     */
    public static CoreManager getManager() {
        return (CoreManager) getInstance(CoreManager.class);
    }

    // The name under which SdkImpl asks for the manager.
    public static CoreManager getInstance() {
        return getManager();
    }

    // The name under which NativeAdManager asks for the manager.
    public static CoreManager getInstance4() {
        return getManager();
    }

    /**
     * Falls back to the application whenever the top activity is missing, destroyed or finishing.
     * The result is null before init when there is no activity.
     */
    public Context getContext() {
        if (topActivity != null && !topActivity.isDestroyed() && !topActivity.isFinishing()) {
            return topActivity;
        } else {
            return application;
        }
    }

    /**
     * Returns the text of the first element with the given tag, at any depth, in VigamePrefs.xml
     * under the app's files directory. A missing file, a parse failure or no match returns null.
     * The path is built outside the try, so application must already be set by init.
     */
    public final String readPrefs(String name) {
        String xmlPath = TextHelpers.appendTwoString(new StringBuilder().append(application.getFilesDir().getAbsolutePath()), File.separator, "VigamePrefs.xml");
        String value = null;
        File xmlFile = new File(xmlPath);
        FileInputStream fi = null;
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        try {
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            fi = new FileInputStream(xmlFile);
            Document document = documentBuilder.parse(fi);
            Element documentElement = document.getDocumentElement();
            NodeList isBCList = documentElement.getElementsByTagName(name);
            Element aBCList = (Element) isBCList.item(0);
            if (aBCList != null) {
                value = aBCList.getTextContent();
            }
        } catch (Exception e) {
        } finally {
            try {
                if (fi != null)
                    fi.close();
            } catch (Exception ignored) {
            }
        }
        return value;
    }


    public void deactivateNative() {

        if (nativeActive) {
            CoreNative.nativeSetActive(0);
            AdLog.log("core-manager", "nativeSetActive :0");
        }
    }


    /**
     * Records the "notMatch" marker only when Utils has no normal buy ID. That marker is the value
     * setBuyChannel excludes from the native refresh.
     */
    public void checkBuyChannel(int errorCode) {

        if (TextUtils.isEmpty(Utils.getNormalBuyID())) {
            setBuyChannel("notMatch", "notMatch", errorCode);
        }

    }

    /**
     * If a channel is already stored, the new listener is called at once, so one added after
     * setBuyChannel still gets the current values. A missing second value is passed as "".
     */
    public void addBuyChannelListener(BuyChannelListener buyChannelListener) {
        if (null != buyChannelListener) {
            this.buyChannelListener.add(buyChannelListener);
            if (!TextUtils.isEmpty(PrefsHelper.getString("buy_channel_key", ""))) {
                buyChannelListener.onBuyChannel(PrefsHelper.getString("buy_channel_key", ""), PrefsHelper.getString("buy_channel_key_2", ""));
            }
        }
    }

    /**
     * Without an activity from getActivity, nothing is shown.
     */
    public void showPopup(String s, String s1) {
        if (getActivity() != null) {
            DialogHelper.getInstance().show(getActivity(), s, s1, "");
        }
    }


    /**
     * A callback that throws is ignored, so the remaining callbacks still run. After code 1 the
     * list is emptied, so later calls reach only callbacks added afterwards.
     */
    public final void notifyResults(int code) {
        for (ResultCallback cb : resultCallbacks) {
            if (cb != null) {
                try {
                    cb.onResult(code);
                } catch (Throwable throwable) {

                }
            }
        }
        if (code == 1)
            resultCallbacks.clear();
    }


}
