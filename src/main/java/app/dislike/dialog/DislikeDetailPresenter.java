package app.dislike.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import dp.sdk.internal.main.util.common.AppContextHolder;

public class DislikeDetailPresenter implements DislikePage {
    public Context context;
    public ViewGroup container;
    public View view;
    public DislikeDialog2 state;
    public DislikeDialog2.HostHolder info;

    public DislikeDetailPresenter(DislikeLayoutListener layoutListener, DislikeDialog2 state, DislikeDialog2.HostHolder info) {
        // Uses AppContextHolder's context rather than a passed-in one. The container and view
        // fields remain null after construction.
        this.context = AppContextHolder.appContext;
        this.state = state;
        this.info = info;
    }
}
