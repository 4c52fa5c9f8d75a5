// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its image loader; loads through Glide.
package com.bytedance.sdk.dp.proguard.bg;

import android.content.Context;

import app.dp.image.ImageRequestBuilder;

public final class s_2 {
    private s_2() {
    }

    /** The loader for this context. */
    public static s_2 o00o00o(Context context) {
        return new s_2();
    }

    /** A request for the image at this url. */
    public ImageRequestBuilder ooooOOo(String url) {
        return new ImageRequestBuilder(url);
    }
}
