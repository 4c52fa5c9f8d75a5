/*
 * Adapts a two-argument callback to render native ad data: onResult takes a ViewGroup and a List,
 * checks that the stored NativeData is non-null, and hands both on with layout parameters.
 */
package app.ad.callback.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.content.model.ResultCallback;
import commentCount.internal.checks.Preconditions;
import support.ByteDecoder;

public final class NativeAdRenderer implements ResultCallback {
    public final NativeData nativeData;

    public NativeAdRenderer(NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override // app.content.model.ResultCallback
    public final void onResult(Object obj, Object obj2) {
        NativeData nativeData = this.nativeData;
        ViewGroup viewGroup = (ViewGroup) obj;
        List list = (List) obj2;
        // Reading the static field makes sure the host class is initialized.
        int value = NativeAdHost.flags;
        Preconditions.checkNotNull(nativeData, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 86));
        // Both -1 values are MATCH_PARENT, so the layout parameters fill the container in width
        // and height.
        nativeData.oOoOo0O0(viewGroup, list, new FrameLayout.LayoutParams(-1, -1));
    }
}
