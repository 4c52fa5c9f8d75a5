/*
 * Wraps a result consumer as a Runnable that, each time it runs, checks the consumer is non-null
 * and passes it Boolean.TRUE, so a null consumer fails at run time rather than at construction.
 */
package ad.listener.events;

import app.codec.base64.Base64Decoder;
import app.lib.content.model.ResultConsumer;
import commentCount.internal.checks.Preconditions;

public final class AcceptTrueTask implements Runnable {
    public final ResultConsumer consumer;

    public AcceptTrueTask(ResultConsumer resultConsumer) {
        this.consumer = resultConsumer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResultConsumer resultConsumer = this.consumer;
        Preconditions.checkNotNull(resultConsumer, Base64Decoder.decodeWithKey(new byte[]{}, 56));
        resultConsumer.accept(Boolean.TRUE);
    }
}
