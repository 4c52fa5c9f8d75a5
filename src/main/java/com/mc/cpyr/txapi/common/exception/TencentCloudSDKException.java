/*
 * Checked exception that carries a request id and an error code along with its message. The one-
 * and two-argument constructors chain to the three-argument one, filling the omitted fields with
 * empty strings.
 */
package com.mc.cpyr.txapi.common.exception;

import app.codec.base64.Base64Decoder;
import swipeBackLayout.ByteDecoder.StringDecoder;

public class TencentCloudSDKException extends Exception {
    private static final long serialVersionUID = 1L;
    private String requestId;
    private String errorCode;

    public TencentCloudSDKException(String message) {
        this(message, "");
    }

    public TencentCloudSDKException(String message, String requestId) {
        this(message, requestId, "");
    }

    public TencentCloudSDKException(String message, String requestId, String errorCode) {
        super(message);
        this.requestId = requestId;
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString(){
        // Appends label, error code, label, message, label, request id in that order. A null
        // message or field prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(Base64Decoder.decodeWithKey(new byte[]{},187));
        sb.append(this.getErrorCode());
        sb.append(StringDecoder.decodeString(new byte[]{},33));
        sb.append(this.getMessage());
        sb.append(Base64Decoder.decodeWithKey(new byte[]{},193));
        sb.append(this.getRequestId());
        return sb.toString();
    }
}
