/*
 * Supplies a NativeData.o0oOOo whose o00o00o callback ignores the layout, views and params;
 * FeedAdLoadListener attaches it to feed native data.
 */
package kuaishou.ad.agent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

public class FeedNativeRegisterListener implements NativeData.o0oOOo {

    @Override
    public void o00o00o(ViewGroup layout, List<View> list, FrameLayout.LayoutParams params) {

    }


}
