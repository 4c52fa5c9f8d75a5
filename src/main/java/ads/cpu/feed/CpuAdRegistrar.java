/*
 * When a transition result arrives, registers its view, enter views and exit views with the stored
 * content data for interaction. The SDK gets a status callback built from the view's context, the
 * transition name and the stored content info.
 */
package ads.cpu.feed;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.content.model.ResultCallback2;
import app.registry.model.ContentInfo;
import app.registry.model.TransitionInfo;

public final class CpuAdRegistrar implements ResultCallback2 {
    public final IBasicCPUData cpuData;
    public final ContentInfo adInfo;

    @Override
    public final void accept(Object result) {
        IBasicCPUData cpuData = this.cpuData;
        ContentInfo adInfo = this.adInfo;
        TransitionInfo transitionInfo = (TransitionInfo) result;
        View view = transitionInfo.view;
        List<View> enterViews = transitionInfo.enterViews;
        List<View> exitViews = transitionInfo.exitViews;
        // The context is read from the transition's view, so a null view throws here, before
        // anything is registered.
        Context context = view.getContext();
        String name = transitionInfo.name;
        cpuData.registerViewForInteraction(view, enterViews, exitViews, new CpuAdManager.CpuStatusCallback(context, name, adInfo));
    }

    public CpuAdRegistrar(IBasicCPUData cpuData, ContentInfo adInfo) {
        this.cpuData = cpuData;
        this.adInfo = adInfo;
    }
}
