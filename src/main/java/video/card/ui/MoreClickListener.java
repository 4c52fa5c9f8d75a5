package video.card.ui;

import android.view.View;

import com.bytedance.sdk.dp.proguard.videocard.b_2;

public class MoreClickListener implements View.OnClickListener {
    public final b_2 cardView;

    public MoreClickListener(b_2 cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View v) {
        // 16 is one above the cap of 15 used for item clicks, so the two never coincide.
        b_2.o0oOOo(cardView, b_2.o00o00o(cardView, null), 16);
    }
}
