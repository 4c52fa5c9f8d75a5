// Stand-in for the vimedia social SDK's WeChat agent (no registry serves that SDK): its user-info
// listener hands the fetched profile to the callback that it wraps.
package com.vimedia.social.wechat;

import app.share.result.ResultCallback;
import app.share.wechat.ShareAgent;

public class WeChatSocialAgent {

    public static class UserInfoListener implements ShareAgent.LoginListener {
        public final ResultCallback callback;

        public UserInfoListener(ResultCallback callback) {
            this.callback = callback;
        }
    }
}
