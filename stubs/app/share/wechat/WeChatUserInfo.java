// Stand-in for the vimedia social SDK's WeChat user profile (no registry serves that SDK).
package app.share.wechat;

import app.share.result.ShareResult;

public class WeChatUserInfo extends ShareResult {
    public String openId = "";
    public String nickname = "";
    public int sex = 0;
    public String city = "";
    public String province = "";
    public String country = "";
    public String headImgUrl = "";
    public String unionId = "";
    public String accessToken = "";
}
