package app.ad.webview.client;

import app.ad.model.AdResult;
import app.content.model.ResultCallback2;

/**
 * 空的结果消费者
 */
public final class EmptyConsumer implements ResultCallback2<AdResult> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public void accept(final AdResult logoResult) {
        final int logLevel = AdWebViewModel.INITIAL_STATE;
    }
}
