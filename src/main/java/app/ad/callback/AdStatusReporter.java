/*
 * Adapts a two-argument result callback to an AdSession: onResult casts the first argument to
 * AdStatus and the second to String, checks the session and both arguments for null, then passes
 * them to notifyStatus.
 */
package app.ad.callback;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.codec.base64.Base64Decoder;
import app.content.model.ResultCallback;
import commentCount.internal.checks.Preconditions;
import support.ByteDecoder;

public final class AdStatusReporter implements ResultCallback {
    public final AdSession session;

    public AdStatusReporter(AdSession adSession) {
        this.session = adSession;
    }

    @Override // app.content.model.ResultCallback
    public final void onResult(Object obj, Object obj2) {
        AdSession adSession = this.session;
        // The casts throw ClassCastException if the caller passes other types, so argument order
        // matters: the status comes first and the string second.
        AdStatus adStatus = (AdStatus) obj;
        String str = (String) obj2;
        Preconditions.checkNotNull(adSession, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 109));
        Preconditions.checkParameterNotNull(adStatus, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 45));
        Preconditions.checkParameterNotNull(str, Base64Decoder.decodeWithKey(new byte[]{}, 93));
        adSession.notifyStatus(adStatus, str);
    }
}
