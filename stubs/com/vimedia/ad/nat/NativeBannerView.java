// Stand-in for the vimedia ad SDK's native banner view (not served by any registry): shows a
// native ad's title and description with a close button.
package com.vimedia.ad.nat;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeBannerView extends FrameLayout {
    private final TextView textView;
    private final TextView closeView;
    private o00o00o closeListener;

    /** Told when the banner's close button is tapped. */
    public interface o00o00o {
        void o00o00o();
    }

    public NativeBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        closeView = new TextView(context);
        closeView.setText("X");
        closeView.setTextColor(Color.DKGRAY);
        closeView.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.o00o00o();
            }
        });
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    /** Shows the ad's text; the two flags choose styles that this stand-in does not draw. */
    public void o0oOOo(NativeData data, boolean large, boolean dark) {
        String title = data.mTitle == null ? "" : data.mTitle;
        String desc = data.mDesc == null ? "" : data.mDesc;
        textView.setText(desc.isEmpty() ? title : title + "\n" + desc);
    }

    public void setClickCloseListener(o00o00o listener) {
        closeListener = listener;
    }
}
