/*
 * Delegates get to the wrapped FeedCallback provider and returns its result unchanged; the
 * FeedModule field is kept but get does not read it.
 */
package app.net.cache.feed;

import codec.text.StringDecoder;
import javax.inject.Provider;

public final class CheckedProvider implements Provider {
    public final FeedModule factory;
    public final Provider<FeedCallback> provider;

    public CheckedProvider(FeedModule feedModule, Provider<FeedCallback> provider) {
        this.factory = feedModule;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The delegate is called on every get, so any reuse of instances depends on that provider.
        FeedCallback callback = this.provider.get();
        // the decoded value is not used
        StringDecoder.decode(new byte[]{}, 150);
        return callback;
    }
}
