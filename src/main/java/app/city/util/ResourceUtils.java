/*
 * Offers static shortcuts that look up a color or a drawable by resource id through the given
 * context's Resources.
 */
package app.city.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils {


    /**
     * 获取颜色
     */
    public static int getColor2(Context context, int resId) {
        return context.getResources().getColor(resId);
    }

    /**
     * 获取drawable
     */
    public static Drawable getDrawable2(Context context, int resId) {
        return context.getResources().getDrawable(resId);
    }

}
