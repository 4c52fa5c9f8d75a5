// Stand-in for the ByteDance content SDK (not served by any registry): what plays the hearts of a
// like, on its own handler.
package sdk.content.feed.core.base.view.like;

import android.os.Handler;
import android.os.Looper;

public class LikeAnimController {
    public Handler handler = new Handler(Looper.getMainLooper());
}
