/*
 * Returns the url field of a RequestConfig on each get call, throwing a NullPointerException with
 * a decoded message when the url is null.
 */
package app.net.cache.feed;

import java.util.Objects;

import app.codec.base64.Base64Decoder;
import javax.inject.Provider;

public final class NameProvider implements Provider {
    public final RequestConfig holder;

    public NameProvider(RequestConfig requestConfig) {
        this.holder = requestConfig;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(this.holder.url,
                Base64Decoder.decodeWithKey(new byte[]{}, 19));
    }
}
