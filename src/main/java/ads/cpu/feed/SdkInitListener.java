/*
 * A singleton SDK init listener. It logs the init outcome, then hands the success flag to the
 * initializer's pending result.
 */
package ads.cpu.feed;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.codec.base64.Base64Decoder;
import app.fragment.DefaultFragmentSupport;
import codec.ByteDecoder;

public final class SdkInitListener implements DPSdkConfig.InitListener {
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean z) {
        SolveVikInitializer solveVikInitializer = SolveVikInitializer.INSTANCE;
        DefaultFragmentSupport companion = DefaultFragmentSupport.INSTANCE;
        String decodeWithKey = Base64Decoder.decodeWithKey(new byte[]{}, 163);
        // The decoded tag and prefix get the boolean appended, so both success and failure are
        // logged before the result is set.
        companion.info(decodeWithKey, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 36) + z, null);
        // Forward the init outcome to whoever waits for the SDK
        SolveVikInitializer.pendingResult.setResult(z);
    }
}
