package ad.mixbanner;

import android.content.Context;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

/**
 * A native ad's data as the app's native ad views show it.
 */
public class AdConfig extends NativeData {

    public AdConfig(Context context, ADParam param) {
        super(context, param);
    }
}
