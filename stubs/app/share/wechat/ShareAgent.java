// Stand-in for the vimedia social SDK's WeChat share agent (no registry serves that SDK): it keeps
// the share mode, the login session and the user's profile, and sends a share through WeChat's served
// open SDK, with the api that it holds.
package app.share.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

public class ShareAgent extends WeChatApiHolder {

    /** The kind of share under way. */
    public enum ShareMode {
    }

    /** Told the outcome of a login or a profile fetch. */
    public interface LoginListener {
    }

    public ShareMode shareMode;

    public WeChatLoginSession loginSession;

    public WeChatUserInfo userInfo;

    /**
     * Sends [object] to WeChat's [scene] with its title, description and thumbnail; nothing is sent
     * while the agent holds no api.
     */
    public static boolean shareMedia(ShareAgent agent, String title, String description, int scene,
            Bitmap thumbnail, WXMediaMessage.IMediaObject object) {
        if (agent.api == null) {
            return false;
        }
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        if (thumbnail != null) {
            message.setThumbImage(thumbnail);
        }
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = message;
        request.scene = scene;
        return agent.api.sendReq(request);
    }
}
