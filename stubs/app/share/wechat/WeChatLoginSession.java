// Stand-in for the vimedia social SDK's WeChat login session (no registry serves that SDK): the token
// that the login gave.
package app.share.wechat;

import com.vimedia.social.wechat.WeChatLoginAccessTokenResult;

public class WeChatLoginSession {
    public WeChatLoginAccessTokenResult tokenResult;
}
