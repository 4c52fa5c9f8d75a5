package app.dislike.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import dp.sdk.internal.main.util.common.AppContextHolder;

public class DislikeDetailPresenter implements DislikePage {
    public Context context;
    public ViewGroup container;
    public View view;
    public DislikeDialog2 state;
    public DislikeDialog2.HostHolder info;

    public DislikeDetailPresenter(DislikeLayoutListener layoutListener, DislikeDialog2 state, DislikeDialog2.HostHolder info) {
        // Uses AppContextHolder's context rather than a passed-in one. The view is the page's one
        // choice, which the dialog puts in its flipper; the container field remains null.
        this.context = AppContextHolder.appContext;
        this.state = state;
        this.info = info;
        TextView choice = new TextView(context);
        choice.setText(R.string.ttdp_dislike_index_dislike_text);
        choice.setGravity(Gravity.CENTER);
        choice.setMinHeight(context.getResources().getDimensionPixelSize(R.dimen.ttdp_dislike_detail_default_bar_height));
        choice.setOnClickListener(new DislikeClickListener(this));
        this.view = choice;
    }
}
