/*
 * Loads per-SDK event rules, keeps online-time counters and decides whether each configured event
 * may be reported. init restores the stored first-launch markers and time counters, parses any
 * cached rule list, then fetches rules over the network through requestCfg or starts a
 * ChannelWaitThread instead. parseCfg rebuilds eventsByType, prunes rules that can no longer fire
 * and starts one OnlineTimeChecker once type-1 rules exist. checkAndReport applies a rule's repeat
 * mode and percentage rate, keeps per-event counters in preferences under a prefix chosen by
 * sdkType, adds ad metrics and passes accepted events to reportEvent, which notifies the
 * TrackListener. init must run before parseCfg, because it creates the per-type lists that parsing
 * appends to; parsing and pruning both lock on eventsByType.
 */
package track.cfg;

import android.text.TextUtils;

import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.UmengNative;
import com.vimedia.tj.kafka.KafkaAgent;
import com.vimedia.track.TrackManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.lib.util.log.core.AdLog;
import sdk.track.core.common.util.PrefsHelper;
import app.sdk.base.util.prefs.SignHelper;
import app.download.http.HttpClient;
import app.download.http.HttpResponse2;
import sdk.core.CoreManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackCfgManager {

    /**
     * Indexed directly by sdkType in requestCfg, which appends the encrypted request JSON after
     * "value=", so entries 0, 1 and 2 belong to sdkType 0, 1 and 2.
     */
    public String[] cfgUrls = new String[]{
            "https://config.tracking-host.example/v4/reyunCfg?value=",// 热云
            "https://config.tracking-host.example/v1/headlineCfg?value=",//头条
            "https://config.tracking-host.example/v1/gdtCfg?value=",//广点通
    };
    /**
     * Also picks the preference prefix in checkAndReport and removeExpiredEvents and the launch
     * filters; loadCfg and reportLaunch also handle the value -1.
     */
    public int sdkType = 0;//0 热云 1 头条 2广点通

    /**
     * Lets parseCfg start OnlineTimeChecker at most once per instance, even though rules may be
     * parsed from the cache and again from the network.
     */
    public boolean eventThreadStarted = false;


    /**
     * When null, reports still update preferences and the log but reach no one.
     */
    public TrackListener listener;

    public TrackCfgManager(int type) {
        this.sdkType = type;
    }

    /**
     * 配置加载完毕与事件上报的回调
     */
    public interface TrackListener {

        /**
         * type is the reporting manager's sdkType; map is null for launch reports sent through
         * reportLaunch.
         */
        void onEventReport(String event, int type, Map<String, String> map);

        void onCfgLoaded(int type);
    }

    /**
     * Handed to ReportCheckTask by checkAndReport; the event is reported only when it answers
     * true.
     */
    public interface ResultCallback {
        /***上报条件检查结果**/
        void onResult(boolean result);
    }

    /**
     * All four counters are in whole seconds, because updateOnlineTime adds only full seconds;
     * every counter except the session one is reloaded from preferences in init.
     */
    public long sessionOnlineTime = 0L;      // 本次游戏的在线时间
    public long totalOnlineTime = 0L;        // 游戏总在线时间
    public long dayOnlineTime = 0L;          // 每天游戏总在线时间
    public long hours24OnlineTime = 0L;          // 24小时内游戏总在线时间
    /**
     * Elapsed-realtime base in milliseconds; while it is 0, before init, updateOnlineTime does
     * nothing.
     */
    public long lastElapsedTime = 0L;
    public boolean trackEnabled = true;


    public boolean initialized = false;


    /**
     * Keys 1 to 7 are TimeEvent.eventType values, created in init.
     */
    public final ConcurrentHashMap<Integer, Vector<TimeEvent>> eventsByType = new ConcurrentHashMap<>();
    public int cfgCount = 0;

    public void init() {
        // Written only on the very first init, so isLaunchToday means the calendar day of first
        // launch, not of the current session.
        if (PrefsHelper.getString("launch_date", "").equals("")) {
            // 记录首次启动的日期
            PrefsHelper.putString("launch_date", getTodayDate());
        }

        // First-launch time in milliseconds, the start of the window checked by isWithin24Hours.
        if (PrefsHelper.getLong("reyun_launch_time", 0) == 0) {
            PrefsHelper.putLong("reyun_launch_time", System.currentTimeMillis());
        }



        sessionOnlineTime = 0;
        // 拉取已有的在线时间
        totalOnlineTime = PrefsHelper.getLong("reyun_totalOnlineTime", 0);
        // The day counter is never reset here; updateOnlineTime adds to it only on the
        // first-launch day, so it ends up holding first-day online time.
        dayOnlineTime = PrefsHelper.getLong("reyun_dayTotalOnlineTime", 0);
        hours24OnlineTime = PrefsHelper.getLong("reyun_d24HoursTotalOnlineTime", 0);
        // Once the 24-hour window has passed, the counter is zeroed in memory and in storage, and
        // updateOnlineTime no longer adds to it.
        if (!isWithin24Hours()) {
            hours24OnlineTime = 0;
            PrefsHelper.putLong("reyun_d24HoursTotalOnlineTime", 0);
        }

        // Baseline for the first updateOnlineTime call, so time spent before init is not counted.
        lastElapsedTime = Utils.getElapsedRealtime();


        initialized = true;
        //按事件类型初始化事件列表
        for (int i = 1; i <= 7; i++) {
            // parseCfg appends to eventsByType.get(eventType) without creating lists, so these
            // seven lists have to exist first.
            eventsByType.put(i, new Vector<TimeEvent>());
        }

        if (sdkType >= 0) {
            // Cache key built from "track_cfg_dn_", sdkType and the buy id, then passed through
            // SignHelper.makeKey; requestCfg builds the same key, so a cached rule list belongs to
            // one SDK type and one buy id. For sdkType 1 and buy id "abc", the input is
            // "track_cfg_dn_1abc".
            String key = SignHelper.makeKey(new StringBuilder().append("track_cfg_dn_").append(sdkType).append(Utils.getBuyID()).toString());


            String cfg = PrefsHelper.getString(key, "");

            if (!TextUtils.isEmpty(cfg)) {
                AdLog.d("track-manager", new StringBuilder()
                        .append("initLocal  type : ").append(sdkType)
                        .append(" ,cfg : ").append(cfg).toString());

                // Parsing the cached copy first makes stored rules take effect before any network
                // reply.
                parseCfg(cfg);
            }

            // A wb_channel_got value of 1, or a sub-package, allows an immediate fetch; otherwise
            // a ChannelWaitThread is started with this manager instead of calling requestCfg.
            if (PrefsHelper.getInt("wb_channel_got", 0) != 1 && !Utils.isSubPack()) {
                // 归因渠道尚未获取
                new ChannelWaitThread(this).start();
            } else {
                // 网络拉取 最新cfg数据
                requestCfg();
            }

            // With no usable buy id yet (empty or "notMatch") but the channel already fetched, a
            // ChannelListener for this manager is registered for later buy-channel callbacks.
            if (TextUtils.isEmpty(Utils.getNormalBuyID()) || TextUtils.equals(Utils.getNormalBuyID(), "notMatch")) {
                // 归因紧后回调
                if (PrefsHelper.getInt("wb_channel_got", 0) == 1) {
                    CoreManager.getInstance4().addBuyChannelListener(new ChannelListener(this));
                }
            }


        }

        // reportEvent sets this flag on the first launch report, so every later init sends launch
        // again, subject to reportLaunch's filters.
        if (PrefsHelper.getInt("track_active_flag_" + sdkType, 0) == 1) {
            // 已激活，直接上报
            reportLaunch();
        }


    }


    /**
     * loop is the repeat mode, rate a percentage, and map extra parameters that may be changed in
     * place; timeEvent is read only for loops 1, 2 and 5, where it fills the strategy record.
     */
    public void checkAndReport(String event, int loop, int rate, Map<String, String> map, TimeEvent timeEvent) {
        AdLog.d("track-manager", "checkLoop     event =  " + event);

        // Launch is blocked by active flag: 1 blocks types 1 and 2, 2 blocks type 1, 3 blocks type
        // 2, 4 blocks types -1 to 2, and any other flag allows all types.
        if(TextUtils.equals(event, "launch")){//拉活事件发送条件限制
            int reyunActiveFlag = TrackManager.getInstance().getActiveFlag();
            switch (reyunActiveFlag) {
                case 1:
                    if (sdkType == 1 || sdkType == 2) return;
                    break;
                case 2:
                    if (sdkType == 1) return;
                    break;
                case 3:
                    if (sdkType == 2) return;
                    break;
                case 4:
                    if (sdkType == -1 || sdkType == 0 || sdkType == 1 || sdkType == 2) return;
                    break;
                default:
                    break;
            }
        }

        // Type 0 keeps the "reyun_" prefix and others use "track_type_<n>_", so sdkType 2 and
        // event "pay" give the key "track_type_2_pay"; removeExpiredEvents builds the same key and
        // has to stay in step.
        String prefix = "reyun_";
        if(sdkType != 0){
            prefix = "track_type_" + sdkType + "_";
        }

        int value = PrefsHelper.getInt(prefix + event, 0);
        boolean checkLoop = false;
        if (loop == 4) {
            // A rate of 0 or below, or 100 or above, always passes; otherwise a draw in [0,100)
            // must be at most rate, so 30 passes about 30 percent of the time.
            if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) {
                checkLoop = true;//满足概率 发送标记
            }
        } else if (loop == 1) {//应用首日只报一次
            if (value == 0 && isLaunchToday()) {
                if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) {
                    checkLoop = true;//满足概率 发送标记
                }
                // The counter goes up even when the draw fails, so a once-only event that loses
                // its draw is never tried again.
                value += 1;
                PrefsHelper.putInt(prefix + event, value);
            }
        } else if (loop == 2) {//永久报一次
            if (value == 0) {
                if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) {
                    checkLoop = true;//满足概率 发送标记
                }
                value += 1;
                PrefsHelper.putInt(prefix + event, value);
            }
        } else if (loop == 3) {//只激活当日 报
            // No counter here, so loop 3 can fire on every call during the first-launch day.
            if (isLaunchToday()) {
                if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) {
                    checkLoop = true;//满足概率 发送标记
                }
            }
        } else if (loop == 5) {//24小时内 报一次
            if (isWithin24Hours() && value == 0) {
                if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) {
                    checkLoop = true;//满足概率 发送标记
                }
                value += 1;
                PrefsHelper.putInt(prefix + event, value);
            }
        } else if (loop == 6) {//24小时内随机报
            // Loop 6 also keeps no counter and may fire on each call inside the first 24 hours.
            if (isWithin24Hours()) {
                if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) checkLoop = true;//满足概率 发送标记
            }
        }



        if (checkLoop ){
            // Only type 0 with an ad_type entry gets ad metrics. Matching order counts: "plaque"
            // is tested before "splash" and "video", "minivideo" is not video, and "msg" or
            // "yuans" map to type 5; splash gets only the average value, no count.
            if(sdkType == 0 && map != null && map.containsKey("ad_type")){
                String adType = map.get("ad_type").toLowerCase();
                int type = 0;
                String param2 = "";
                String param3 = "";
                if(adType.contains("plaque")){
                    type = 2;
                    param2 = "param3";
                    param3 = "param4";
                }else if(adType.contains("splash")){
                    type = 3;
                    param3 = "param6";
                }else if(adType.contains("video") && !adType.contains("minivideo")){
                    type = 1;
                    param2 = "param1";
                    param3 = "param2";
                }else if(adType.contains("msg") || adType.contains("yuans")){
                    type = 5;
                    param2 = "param7";
                    param3 = "param8";
                }

                if(!TextUtils.isEmpty(param2)){
                    // Stored count for this ad type, written to param1, param3 or param7.
                    int result = PrefsHelper.getInt(prefix + "wb_ad_type_" + type, 0);
                    map.put(param2, "" + result);
                }

                if(!TextUtils.isEmpty(param3)){
                    String totalCountsKey = prefix + "type_" + type + "_total_counts";
                    String totalPriceKey = prefix + "type_" + type + "_total_ecpm_counts";
                    int result = PrefsHelper.getInt(totalCountsKey, 0);
                    int price = PrefsHelper.getInt(totalPriceKey, 0);
                    int param3Value = 0;
                    if(result != 0){
                        // Integer average of stored eCPM total over stored count, 0 when the count
                        // is 0; a total of 250 over 3 gives 83.
                        param3Value = price / result;
                    }
                    map.put(param3, "" + param3Value);
                }

                String key = prefix + "total_arpu";
                int result = PrefsHelper.getInt(key, 0);
                // Integer division by 1000, so a stored 12345 becomes "12".
                map.put("param5", "" + (result / 1000));


            }

            // Once-only modes 1, 2 and 5 go through ReportCheckTask before reporting; other modes
            // report at once.
            if (loop == 2 || loop == 1 || loop == 5) {
                HashMap<String, Object> strategyMap = new HashMap<>();
                strategyMap.put("account_id", Utils.getBuyChannel2());
                strategyMap.put("group_id", PrefsHelper.getString("dn_group_id", ""));
                strategyMap.put("campaign_id", PrefsHelper.getString("dn_plan_id", ""));
                strategyMap.put("reg_datetime", PrefsHelper.getLong("dn_register_time", 0));
                strategyMap.put("reyun_event", event);
                strategyMap.put("reyun_eventType", timeEvent.eventType + "");
                strategyMap.put("duration_times", timeEvent.times + "");
                strategyMap.put("report_type", timeEvent.loop + "");
                strategyMap.put("report_ratio", timeEvent.rate + "");
                strategyMap.put("level_type", timeEvent.levelType + "");
                strategyMap.put("level_id", timeEvent.level);
                String adTypeValue = "";
                // Ad type codes 1 to 6 become names; any other code leaves an empty string.
                switch (timeEvent.adType){
                    case 1:
                        adTypeValue = "video";
                        break;
                    case 2:
                        adTypeValue = "plaque";
                        break;
                    case 3:
                        adTypeValue = "splash";
                        break;
                    case 4:
                        adTypeValue = "banner";
                        break;
                    case 5:
                        adTypeValue = "msg";
                        break;
                    case 6:
                        adTypeValue = "icon";
                        break;
                }
                strategyMap.put("ad_type", adTypeValue);
                strategyMap.put("sdk_type", sdkType + "");
                strategyMap.put("duration_type", timeEvent.timeType + "");

                strategyMap.put("ecpm_arpu", timeEvent.ecpmValue + "");
                strategyMap.put("dual_trigger", timeEvent.checkTimes + "");
                strategyMap.put("ecpm_type", timeEvent.ecpmType + "");
                // A false result drops the event for good, since the once-only counter was already
                // saved above.
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onResult(boolean result) {
                        if(result){
                            reportEvent(event, map);// 上报

                            try {
                                // Anything thrown while sending the strategy record is swallowed,
                                // so it cannot undo the report made just before.
                                if (strategyMap.size() > 0) {
                                    KafkaAgent.kafkaEvent("reyun_strategy_reach", strategyMap);
                                }
                            } catch (Throwable th) {
                            }
                        }
                    }
                };
                new ReportCheckTask(this, event, callback).start();
            }else {
                reportEvent(event, map);// 上报
            }
        }

    }


    /**
     * 清理已不满足上报条件的事件
     */
    public void removeExpiredEvents() {
        // Uses the same lock as parseCfg, so pruning never runs while the lists are being rebuilt.
        synchronized (eventsByType) {
            for (int i = 1; i <= 6; i++) {
                Vector<TimeEvent> events = eventsByType.get(i);
                if (events == null || events.size() == 0) continue;
                Iterator<TimeEvent> iterator = events.iterator();
                while (iterator.hasNext()) {
                    TimeEvent timeEvent = iterator.next();

                    String prefix = "reyun_";
                    if(sdkType != 0){
                        prefix = "track_type_" + sdkType + "_";
                    }
                    int value = PrefsHelper.getInt(prefix + timeEvent.event, 0);
                    // Removed: mode 1 once sent or after the first-launch day, mode 2 once sent,
                    // mode 3 after that day, and any rule with timeType 2 after that day whatever
                    // its mode.
                    if (timeEvent.loop == 1 && (value > 0 || !isLaunchToday())) {//首日发送一次
                        iterator.remove();
                    } else if (timeEvent.loop == 2 && (value > 0)) {//永远只发送一次
                        iterator.remove();
                    } else if (timeEvent.loop == 3 && !isLaunchToday()) {//当日不再发送
                        iterator.remove();
                    } else if (timeEvent.timeType == 2 && !isLaunchToday()) {
                        iterator.remove();
                    }
                }
            }
        }
    }


    /**
     * Adds the whole seconds since the last call to the session and total counters, and each
     * counter is saved as soon as it changes.
     */
    public void updateOnlineTime() {
        if (lastElapsedTime > 0) {
            long currentTime = Utils.getElapsedRealtime();
            // Elapsed milliseconds become whole seconds. lastElapsedTime advances only by the
            // whole seconds counted, so a remainder carries over. For example, a 2999 ms gap
            // adds 2 s and the 999 ms remainder is kept for the next call.
            long timeIncrement = (currentTime - lastElapsedTime) / 1000;
            if (timeIncrement > 0) {
                sessionOnlineTime += timeIncrement;

                totalOnlineTime += timeIncrement;
                PrefsHelper.putLong("reyun_totalOnlineTime", totalOnlineTime);


                // Day and 24-hour counters grow only inside their windows, both measured from
                // first launch, not from midnight or the session start.
                if (isLaunchToday()) {
                    dayOnlineTime += timeIncrement;
                    PrefsHelper.putLong("reyun_dayTotalOnlineTime", dayOnlineTime);
                }

                if(isWithin24Hours()) {
                    hours24OnlineTime += timeIncrement;
                    PrefsHelper.putLong("reyun_d24HoursTotalOnlineTime", hours24OnlineTime);
                }
            }
            lastElapsedTime += timeIncrement * 1000;
        }
    }

    public void loadCfg(String cfg) {
        parseCfg(cfg);

        // For type -1 only: with no rules and cfgCount 0, launch is reported at once and the
        // person flag is left alone; otherwise sdk_track_person_flag is set to 1.
        if (sdkType == -1){
            boolean isNone = true;

            for(Vector<TimeEvent> events : eventsByType.values()) {//无任何事件
                if(events.size() > 0){
                    isNone = false;
                    break;
                }
            }

            if(isNone && cfgCount == 0){
                reportLaunch();
                return;
            }else {
                PrefsHelper.putInt("sdk_track_person_flag", 1);
            }
        }
    }


    /**
     * 解析配置数据
     *
     * @param cfg json 串
     */
    public void parseCfg(String cfg) {
        // An empty string skips clearing and parsing, so current rules stay, but the listener is
        // still notified below; requestCfg relies on this to signal failures.
        if (!TextUtils.isEmpty(cfg)) {
            synchronized (eventsByType) {
                try {
                    // Clearing first makes a new rule list replace the old one instead of adding
                    // to it.
                    for (int i = 1; i <= 7; i++) {
                        Vector<TimeEvent> events = eventsByType.get(i);
                        if (events == null || events.size() == 0) continue;
                        events.clear();
                    }

                    // A JSONException is caught and logged, leaving whatever rules were added
                    // before it.
                    JSONArray jsonArray = new JSONArray(cfg);
                    if (jsonArray.length() > 0) {
                        AdLog.d("track-manager", "parseCfg     jsonArray = " + jsonArray.length());
                        JSONObject jobj;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jobj = (JSONObject) jsonArray.get(i);
                            if (jobj != null) {
                                TimeEvent timeEvent = new TimeEvent();
                                timeEvent.parse(jobj);
                                eventsByType.get(timeEvent.eventType).add(timeEvent);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Parsed rules are pruned right away, so rules already spent or out of their day never
            // reach the checker.
            cfgCount = eventsByType.size();
            removeExpiredEvents();

            // 存在类型1的事件时 启动检查线程
            if (eventsByType.size() > 0 && eventsByType.get(1) != null
                    && eventsByType.get(1).size() > 0) {
                // Started only when type-1 rules exist and never twice for one instance.
                if (!eventThreadStarted) {
                    eventThreadStarted = true;
                    new OnlineTimeChecker(this).start();
                }
            }
        }


        // Called for empty input too, so listeners hear about failed loads as well as successful
        // ones.
        if (listener != null) {
            listener.onCfgLoaded(sdkType);
        }
    }

    /**
     * 获取当前日期的字符串，格式为 "yyyyMMdd" (年月日)。
     * 此方法使用中国区域设置的 SimpleDateFormat 进行格式化。
     *
     * @return 返回当前日期的字符串，格式为 "yyyyMMdd"。
     */
    public final String getTodayDate() {
        // A new formatter per call, since SimpleDateFormat keeps mutable state; the locale only
        // affects formatting, and the default time zone decides the day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // 使用 SimpleDateFormat 格式化当前时间为日期字符串
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 加载配置
     */
    public void requestCfg() {
        // Runs on its own thread, so network waits and sleeps never block the caller.
        new Thread() {
            @Override
            public void run() {
                AdLog.d("track-manager", new StringBuilder()
                        .append(" initCfg  run  ")
                        .append(Utils.get_net_state()).toString());
                String buyId = Utils.getBuyID();
                String key = SignHelper.makeKey(new StringBuilder().append("track_cfg_dn_").append(sdkType).append(buyId).toString());
                String cfg = PrefsHelper.getString(key, "");
                // Once a rule list is cached for this key no request is made; the copy parsed in
                // init stays in force.
                if (!TextUtils.isEmpty(cfg)) {
                    AdLog.d("track-manager", " use locol cfg ");
                    return;
                }
                // A state of 0 is treated as no network: the thread sleeps 30 s and calls
                // requestCfg, which starts a new thread, then this one ends.
                if (Utils.get_net_state() != 0) {
                    String apiCfg = "";

                    // Up to three attempts; only non-200 answers use one up, and any 200 answer
                    // ends the loop whatever its body holds.
                    int count = 3;
                    JSONObject jobj = new JSONObject();
                    try {
                        jobj.put("appid", Utils.get_appid());
                        jobj.put("pid", Utils.get_prjid());
                        jobj.put("cha", Utils.getSubChannel());
                        jobj.put("buy_id", buyId);
                        jobj.put("buy_act", Utils.getBuyAct());
                        AdLog.d("track-manager", " jobj  toString  : " + jobj.toString());
                        // The request parameters are encrypted with AdLog.encrypt and appended as
                        // the value query parameter.
                        apiCfg = cfgUrls[sdkType] + AdLog.encrypt(jobj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(apiCfg)) {
                        return;
                    }
                    while (count > 0) {
                        // Request, response, parse-success and failure counts go out through
                        // UmengNative.event.
                        UmengNative.event("sdk_track_cfg_req");
                        HttpResponse2 response = new HttpClient().get2(apiCfg);
                        if (response.code == 200) {
                            UmengNative.event("sdk_track_cfg_resp");
                            try {
                                String body = response.body;
                                AdLog.d("track-manager", "type = " + sdkType + " body  = " + body);
                                JSONObject data = new JSONObject(body);
                                if (data.has("data")) {
                                    JSONArray jsonArray = data.getJSONArray("data");
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        UmengNative.event("sdk_track_cfg_parse_succ");
                                        // Parsed only when it differs from the stored copy; the
                                        // array is stored even when empty, and "[]" is non-empty
                                        // text, so later calls skip the network.
                                        if (!jsonArray.toString().equals(PrefsHelper.getString(key, ""))) {//重新解析
                                            parseCfg(jsonArray.toString());
                                        }
                                    } else {
                                        parseCfg("");
                                    }
                                    //记录
                                    PrefsHelper.putString(key, jsonArray.toString());
                                } else {
                                    parseCfg("");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                parseCfg("");
                            }
                            break;
                        } else {
                            UmengNative.event("sdk_track_cfg_resp_fail");
                            count--;
                        }
                        // Reached only after a failed attempt, since success breaks out before it;
                        // this spaces retries 3 s apart.
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    try {
                        Thread.sleep(30000);
                        requestCfg();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }


    /**
     * 上报激活
     */
    public void reportLaunch() {
        // Types -1 and 0 skip launch when the active flag is 4 or 5; every other type always
        // reports it.
        if(sdkType == -1){
            int reyunActiveFlag = TrackManager.getInstance().getActiveFlag();
            if(reyunActiveFlag == 4 || reyunActiveFlag == 5) return;
        }

        if(sdkType == 0){
            int reyunActiveFlag = TrackManager.getInstance().getActiveFlag();
            if(reyunActiveFlag == 4 || reyunActiveFlag == 5)return;
        }
        // reportEvent marks launch as done, which makes init report launch again on later starts.
        reportEvent("launch", null);

    }


    /**
     * 首次启动日期是否为今天
     */
    public boolean isLaunchToday() {
        // Both sides use the same format, so this holds only on the stored first-launch calendar
        // day; before init stores the date it is empty and never matches.
        return PrefsHelper.getString("launch_date", "").equals(getTodayDate());
    }

    /**
     * 上报事件
     *
     * @param event 事件名称
     * @param map   参数
     */
    public void reportEvent(String event, Map<String, String> map) {
        AdLog.i("track-manager", " report  event = " + event + "  , map = " + (null != map ? map.toString() : "null"));
        // Flag key per sdkType, read back in init.
        if ("launch".equals(event)) {//记录已激活
            PrefsHelper.putInt("track_active_flag_" + sdkType, 1);
        }
        if (null != listener) {
            listener.onEventReport(event, sdkType, map);
        }

    }


    /**
     * 检查是否在首次启动后24小时之内
     */
    public boolean isWithin24Hours() {
        // Window is 0 < elapsed ≤ 86,400,000 ms; a missing start time (0) gives a huge gap and
        // false, and a clock set back before the start also gives false.
        long registerTime = PrefsHelper.getLong("reyun_launch_time", 0);
        long elapsedTime = System.currentTimeMillis() - registerTime;
        return elapsedTime > 0 && elapsedTime <= 24 * 60 * 60 * 1000; // 1 day in milliseconds
    }

}
