// Stand-in for the vimedia social SDK's WeChat login token (no registry serves that SDK): the access
// token and the user's open id.
package com.vimedia.social.wechat;

public class WeChatLoginAccessTokenResult {
    public String accessToken = "";

    public String openId = "";
}
