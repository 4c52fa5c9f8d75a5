/*
 * Mutable holder for one IWXAPI reference, which stays null until assigned.
 */
package app.share.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatApiHolder {
    public IWXAPI api;
}
