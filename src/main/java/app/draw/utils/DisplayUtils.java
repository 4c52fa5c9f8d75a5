package app.draw.utils;

import app.util.DensityUtil;

/** DensityUtil.dpToPx under the name that DrawComment2Fragment calls. */
public class DisplayUtils {
    public static int dpToPx(float dp) {
        return DensityUtil.INSTANCE.dpToPx(dp);
    }
}
