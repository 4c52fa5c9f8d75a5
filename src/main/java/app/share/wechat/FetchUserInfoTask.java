/*
 * Fetches the logged-in user's profile from the WeChat userinfo endpoint using the access token
 * and open id held in the agent's login session. When run, it makes an HTTP GET and parses the
 * JSON body into a fresh WeChatUserInfo. It stores that object on the agent only when parsing
 * succeeds. Afterwards it posts the info object, filled or left at its defaults, to the listener's
 * callback on the UI thread.
 */
package app.share.wechat;

import com.vimedia.social.wechat.WeChatLoginAccessTokenResult;
import com.vimedia.social.wechat.WeChatSocialAgent;

import org.json.JSONException;
import org.json.JSONObject;

import app.download.http.HttpClient;
import app.download.thread.UiThread;

public class FetchUserInfoTask implements Runnable {

    public final ShareAgent agent;
    public final ShareAgent.LoginListener listener;


    public FetchUserInfoTask(ShareAgent agent, ShareAgent.LoginListener listener) {
        this.agent = agent;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Becomes true only after an openid is found and every listed field parses.
        boolean isSuccess = false;
        final WeChatUserInfo userInfo = new WeChatUserInfo();
        WeChatLoginSession session = this.agent.loginSession;
        if (session != null) {
            WeChatLoginAccessTokenResult tokenResult = session.tokenResult;
            String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", new Object[]{tokenResult.accessToken, tokenResult.openId});
            String response = new HttpClient().get2(url).body;
            // A null or empty body skips parsing, leaving userInfo at its defaults and isSuccess
            // false.
            if (response != null && response.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only an openid key marks a usable response. getString and getInt throw
                    // JSONException on any missing key, for example a response without unionid.
                    // That exception is caught below, leaving isSuccess false while some fields
                    // may already be set.
                    if (jsonObject.has("openid")) {
                        userInfo.openId = jsonObject.getString("openid");
                        userInfo.nickname = jsonObject.getString("nickname");
                        userInfo.sex = jsonObject.getInt("sex");
                        userInfo.city = jsonObject.getString("city");
                        userInfo.province = jsonObject.getString("province");
                        userInfo.country = jsonObject.getString("country");
                        userInfo.headImgUrl = jsonObject.getString("headimgurl");
                        userInfo.unionId = jsonObject.getString("unionid");
                        // A retCode of 1 marks success; failures keep the default retCode.
                        userInfo.retCode = 1;
                        userInfo.reason = "获取用户信息成功";
                        isSuccess = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (isSuccess) {
                this.agent.userInfo = userInfo;
                // The token comes from the stored session, not from the userinfo response.
                userInfo.accessToken = this.agent.loginSession.tokenResult.accessToken;
            }
        }
        // Posted also when there is no session or parsing failed; the listener must be a
        // WeChatSocialAgent.UserInfoListener or the cast throws.
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // the listener hands the user info on to the callback it wraps
                ((WeChatSocialAgent.UserInfoListener) FetchUserInfoTask.this.listener).callback.onResult(userInfo);
            }
        });
    }
}
