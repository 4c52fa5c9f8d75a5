/*
 * Returns the type field of a RequestConfig on each get, throwing a NullPointerException with a
 * decoded message if it is null; ProviderComponent uses it as the data provider.
 */
package app.net.cache.feed;

import java.util.Objects;

import codec.text.StringDecoder;
import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    public final RequestConfig holder;

    public ServiceProvider(RequestConfig requestConfig) {
        this.holder = requestConfig;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(this.holder.type,
                StringDecoder.decode(new byte[]{}, 78));
    }
}
