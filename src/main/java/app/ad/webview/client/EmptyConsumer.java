/*
 * Result callback for AdResult values that ignores what it receives; the shared INSTANCE fills any
 * slot that requires a callback where no handling is wanted.
 */
package app.ad.webview.client;

import ad.config.AdRequest;
import app.ad.model.AdResult;
import app.content.model.ResultCallback2;

/**
 * 空的结果消费者
 */
public final class EmptyConsumer implements ResultCallback2<AdResult<AdRequest>> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public void accept(final AdResult<AdRequest> logoResult) {
        final int logLevel = AdWebViewModel.INITIAL_STATE;
    }
}
